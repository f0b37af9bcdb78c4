/*
 * Reads two flags from the saved request, asks the host to issue, and suspends until the host
 * calls back. It then answers the web callback with a success, a success carrying an upload error
 * code, or a cancel error.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class IssueCoroutine(
    private val owner: AuthFlowHandler,
    private val savedObject: JSONObject,
    private val callbackId: String,
) {

    /**
     * Adds an entry only when cloud upload was requested. It uses the same key that
     * SuccessWithUploadFail fills with the upload error code.
     */
    private fun putFlagPayload(flags: AuthRequestKind.GeneralConfig, obj: JSONObject) {
        if (flags.isWithCloudUpload) obj.putString(
            STLbgcz.STLbgdq(-1101955664, byteArrayOf(), 1802620616, -17798007, false),
            STLbgcz.STLbgdt(byteArrayOf(), -2101669199, -724986912, -1285845611, -546709357, false),
        )
    }

    suspend operator fun invoke() {
        // The two booleans are read from savedObject in constructor order. They form the config
        // sent to the host, and putFlagPayload checks the same config afterwards.
        val flags = AuthRequestKind.GeneralConfig(
            owner.readBoolean(
                savedObject,
                STLbgcz.STLbgdv(-612559832, -2100967327, byteArrayOf(), 2042668686, -235610377, false),
            ),
            owner.readBoolean(
                savedObject,
                STLbgcz.STLbgds(-882795930, 812073587, 1781382037, byteArrayOf(), false),
            ),
        )
        // Suspends until the host reports the outcome of the issue request.
        when (val event = suspendCoroutine { cont ->
            owner.getHost().dispatch(HostEvent.OneSign.IssueRequest(flags, IssueEventCallback(cont)))
        }) {
            is UploadResult.SuccessWithUploadFail -> owner.sendSuccess(callbackId, populate = {
                it.putString(
                    STLbgcz.STLbgdq(-1101955664, byteArrayOf(), 1802620616, -17798007, false),
                    event.uploadErrorCode,
                )
            })

            // A cancel in the host becomes the UserCanceled plugin error, with no payload.
            UploadResult.Canceled -> owner.sendError(callbackId, PluginError.UserCanceled)

            // A full success adds only the flag payload; an upload failure puts its error code
            // under that key instead.
            UploadResult.Success -> owner.sendSuccess(callbackId, populate = { putFlagPayload(flags, it) })
        }
    }
}
