/*
 * Receives login session events from a flow and passes each to the handler: warnings show a
 * countdown, extensions dismiss it, and expiry starts automatic logout.
 */
package unnamed

import androidx.lifecycle.withStarted
import com.dalridex.oqf.core.domain.model.LoginSessionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LoginSessionCollector(
    private val handler: LoginSessionHandler
) : FlowCollector<LoginSessionEvent> {

    override suspend fun emit(value: LoginSessionEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: LoginSessionEvent) {
        // Handle the event only while the lifecycle is at least STARTED
        handler.lifecycle.withStarted {
            when (event) {
                is LoginSessionEvent.LogoutWarning -> {
                    handler.showLogoutCountDown(event.timeLeftMillis)
                }
                is LoginSessionEvent.SessionExtend -> {
                    handler.dismissLogoutCountDownDialog()
                }
                is LoginSessionEvent.SessionExpire -> {
                    handler.startAutoLogout()
                }
            }
        }
    }
}
