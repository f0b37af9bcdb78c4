/*
 * Renews authentication by reading a boolean flag from the request JSON, navigating to a resume
 * screen and suspending until it delivers an AuthResult. An outcome answers the callback, while a
 * cancellation is turned into a plugin error.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Adds the extra response field only when the renewal was started with the flag enabled.
private fun CloudUploadArgs.applyResult(json: JSONObject) {
    if (this.enabled) json.putEntry(
        StringDecoder.decodeStringJ(-1133468067, 1737910283, 1382417414, -846165945, byteArrayOf(), false),
        StringDecoder.decodeStringM(byteArrayOf(), 1162752588, -1501641689, false)
    )
}

internal suspend fun AuthFlowHandler.renewCoroutine(callbackId: String, json: JSONObject) {
    // The flag goes into the args that are passed both to the resume screen and later to
    // applyResult.
    val args = CloudUploadArgs(
        readBoolean(
            json,
            StringDecoder.decodeStringH(2118168433, -1659319036, byteArrayOf(), 974117107, -1372241240, false)
        )
    )
    // Suspends until the navigated screen reports its result.
    val result = suspendCoroutine { cont ->
        host.navigate(Destination.Action.Resume(args) { it -> cont.resume(it) })
    }
    when (result) {
        is AuthResult.Outcome -> respond(callbackId) { args.applyResult(it) }
        is AuthResult.CancelResult -> {
            // Each cancel reason maps to its own plugin error, and the reject carries no message.
            val e = when (result.reason) {
                AuthResult.CancelReason.FromUser -> PluginError.UserCanceled
                AuthResult.CancelReason.CertRemovedByWrongPinOver5times -> PluginError.FailRemoveOneSign
                AuthResult.CancelReason.ResetPassword -> PluginError.InitOneSignPassword
            }
            reject(callbackId, e)
        }
    }
}
