/*
 * Declares a Parcelable sealed status type whose one case, Ready, is a parcelized singleton
 * object.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BioStatus : Parcelable {

    @Parcelize
    data object Ready : BioStatus()
}
