/*
 * Calls the session's logoutUseCase and responds on true; on false it rejects the callback with
 * PluginError.Unexpected.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError

internal suspend fun AuthFlowHandler.revokeCoroutine(callbackId: String) {
    if (session.logoutUseCase.invoke()) respond(callbackId)
    else reject(
        callbackId,
        PluginError.Unexpected,
        StringDecoder.decodeStringA(-401480652, -1157083384, byteArrayOf(), false)
    )
}
