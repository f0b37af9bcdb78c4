/*
 * Handles a plugin call that sets the basic login type: the id read from params is resolved
 * through the session and, if a type is found, stored before replying.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject

internal class SetDefaultLoginMethodContinuation(
    private val loginPlugin: LoginPlugin,
    private val params: JSONObject,
    private val callbackId: String,
) {
    suspend fun run() {
        val loginTypeId = loginPlugin.findLoginType(
            params,
            EncodedStrings.decode(667724634, byteArrayOf(), 1954456645, -1094534283, 2033390916, false),
        )
        val loginType = loginPlugin.session.findLoginTypeUseCase(loginTypeId)

        // An id that matches no login type is reported as an unexpected error, and nothing is
        // stored.
        if (loginType != null) {
            loginPlugin.session.setBasicLoginTypeUseCase(loginType)
            loginPlugin.sendResult(callbackId)
        } else {
            loginPlugin.sendError(
                callbackId = callbackId,
                error = PluginError.Unexpected,
            )
        }
    }
}
