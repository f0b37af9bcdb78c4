/*
 * Suspends until the host's cloud download reports a CloudResult, then settles the request named
 * by requestId. Success resolves it, and a cancellation rejects it with the PluginError matching
 * the cancel reason.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class DownloadFromCloudTask(private val owner: AuthFlowHandler, private val requestId: String) {

        suspend operator fun invoke() {
            // The continuation's own resume is passed as the callback, so the coroutine continues
            // with whatever result the host delivers.
            val result = suspendCoroutine<CloudResult> { continuation ->
                owner.host.dispatch(Destination.Action.DownloadCloud(CloudAction.Cancelled, continuation::resume))
            }
            when (result) {
                CloudResult.Success -> owner.resolveSuccess(requestId)

                is CloudResult.CancelResultEvent -> owner.rejectWithError(
                    requestId,
                    when (result.cancelReason()) {
                        CloudResult.CancelReason.FromUser -> PluginError.UserCanceled
                        CloudResult.CancelReason.CertRemovedByWrongPinOver5times -> PluginError.FailRemoveOneSign
                    }
                )
            }
        }
}
