/*
 * Handles a plugin call that turns auto-login on or off by reading a boolean from the JSON params,
 * then answers the callback with either a result or an error.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject

internal class SetAutoLoginContinuation(
    private val loginPlugin: LoginPlugin,
    private val params: JSONObject,
    private val callbackId: String,
) {
    suspend fun run() {
        val autoLoginEnabled = loginPlugin.getBoolean(
            params,
            EncodedStrings.decode(-306510094, 1689953555, 1615348266, 1287491532, byteArrayOf(), false),
        )

        // Turning auto-login off needs no login type, so the flag is saved with null.
        if (!autoLoginEnabled) {
            loginPlugin.session.saveAutoLoginUseCase(autoLoginEnabled, null)
            loginPlugin.sendResult(callbackId)
            return
        }

        val loginType = loginPlugin.session.getBasicLoginTypeUseCase()
        // Enabling auto-login requires a stored basic login type, so the call fails without one.
        if (loginType == null) {
            loginPlugin.sendError(
                callbackId = callbackId,
                error = PluginError.UnSupportedLoginMethod,
            )
            return
        }

        // A supported type is saved together with the flag; an unsupported one only sends an error
        // and writes nothing.
        if (loginType.isSupported()) {
            loginPlugin.session.saveAutoLoginUseCase(autoLoginEnabled, loginType)
            loginPlugin.sendResult(callbackId)
        } else {
            loginPlugin.sendError(
                callbackId = callbackId,
                error = PluginError.UnSupportedLoginMethod,
            )
        }
    }
}
