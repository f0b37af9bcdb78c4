/*
 * Parcelable argument holder carrying one flag that says whether cloud upload is on.
 */
package unnamed

import kotlinx.parcelize.Parcelize

@Parcelize
data class CloudUploadArgs(val withCloudUpload: Boolean) : ParcelableArgs {
    override fun toString(): String = "OneSignReNewArgs(withCloudUpload=$withCloudUpload)"
}
