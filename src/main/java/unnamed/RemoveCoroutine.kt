/*
 * Runs the session logout interactor, answering the callback on true and rejecting it with an
 * unexpected-error message otherwise.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError

internal suspend fun AuthFlowHandler.removeCoroutine(callbackId: String) {
    if (session.logoutInteractor.invoke()) respond(callbackId)
    else reject(
        callbackId,
        PluginError.Unexpected,
        StringDecoder.decodeStringF(byteArrayOf(), 709693528, -225883366, 753785917, 1384202582, false)
    )
}
