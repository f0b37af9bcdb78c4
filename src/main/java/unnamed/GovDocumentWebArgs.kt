/*
 * Holds one page URL as a Parcelable value, so it fits into Android bundles.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GovDocumentWebArgs(
    val pageUrl: String,
) : Parcelable
