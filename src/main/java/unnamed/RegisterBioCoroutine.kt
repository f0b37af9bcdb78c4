/*
 * Starts external-auth registration and suspends until RegisterBioResultEvent resumes it. Success
 * gets an empty reply. Pending maps to FailRegister, and a user cancel maps to UserCanceled.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.pinsign.presentation.OneSignExternalAuthRegisterCancelReason
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.suspendCoroutine

internal class RegisterBioCoroutine(private val owner: AuthFlowHandler, private val callbackId: String) {

    suspend operator fun invoke() {

        // Every call passes the Dismissed face action to the registration screen.
        val action = FaceRegisterAction.Dismissed

        val result = suspendCoroutine<AuthResult> { continuation ->
            owner.getHost().navigate(Action.Auth.RegisterExternalAuth(action, RegisterBioResultEvent(continuation)))
        }

        when {
            result == AuthResult.Success -> owner.respond(callbackId)
            else -> {
                val error = when (result) {
                    is AuthResult.Pending -> PluginError.FailRegister
                    is AuthResult.Canceled -> when (result.getReason()) {
                        OneSignExternalAuthRegisterCancelReason.FromUser -> PluginError.UserCanceled
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Results that are neither Pending nor Canceled throw before this reply is sent.
                owner.respondError(callbackId, error)
            }
        }
    }

}
