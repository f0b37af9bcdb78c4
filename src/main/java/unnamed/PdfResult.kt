/*
 * Parcelable holder for one agreement flag; Parcelize generates the parceling code, and toString
 * prints only that flag.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdfResult(
    val isAgree: Boolean,
) : Parcelable {
    override fun toString(): String {
        return "PdfResult(isAgree=$isAgree)"
    }
}
