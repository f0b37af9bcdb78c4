/*
 * Asks the session to extend the login and replies under the callback id. On success the host is
 * first sent a Session.Extended event, and that event's callback sends the reply. On failure,
 * ExtendLoginFailed is sent at once.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.DomainResult

internal class ExtendSessionCoroutine(
    private val loginPlugin: LoginPlugin, private val callbackId: String
) {

    suspend fun run() {
        val result = loginPlugin.session.requestExtendLoginUseCase()
        val cb = callbackId
        when (result) {
            is DomainResult.Success -> {
                loginPlugin.host.navigate(
                    HostEvent.Session.Extended {
                        loginPlugin.sendWithCallback(cb)
                    }
                )
            }

            is DomainResult.Failure -> {
                loginPlugin.sendError(cb, PluginError.ExtendLoginFailed)
            }
        }

    }
}
