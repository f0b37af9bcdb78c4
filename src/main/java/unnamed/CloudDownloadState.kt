/*
 * Parcelable states of a cloud download flow, each also usable as a BaseCloudState.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CloudDownloadState : BaseCloudState {

    @Parcelize
    data class SignUpCloudDownload(
        val customerNo: String,
        val faceCollectionAgreed: Boolean,
        val closeConfirmMessage: String?
    ) : CloudDownloadState, Parcelable

    /**
     * A data object has one instance and no fields, so equality and toString need no data.
     */
    @Parcelize
    data object Cancelled : CloudDownloadState, Parcelable
}
