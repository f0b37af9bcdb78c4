/*
 * Runs the same suspend-then-settle flow as the plain cloud download, but the host action is a
 * sign-up download built from three values read from the request JSON. The coroutine waits until
 * SignEventCallback resumes it with a CloudResult. The request is then resolved on success, or
 * rejected with the error for the cancel reason.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

internal class DownloadFromCloudWithSignUpTask(private val owner: AuthFlowHandler, private val json: JSONObject, private val requestId: String) {

        suspend operator fun invoke() {
            val result = suspendCoroutine<CloudResult> { continuation ->
                owner.host.dispatch(Destination.Action.DownloadCloud(
                    CloudAction.SignUpCloudDownload(
                        owner.fetchField(json, StringCipher.decode(384101789, 656055475, byteArrayOf(), false)),
                        owner.getBoolean(
                            json,
                            StringCipher.decode(1507475329, 1807508521, -1609443085, -1112820783, byteArrayOf(), false)
                        ),
                        owner.optString(
                            json,
                            StringCipher.decode(-2087965820, -1034662559, byteArrayOf(), -329188393, false)
                        ),
                    ),
                    SignEventCallback(continuation),
                ))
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
