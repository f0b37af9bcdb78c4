/*
 * Reacts to an error thrown by a biometric request by clearing the session's pending prompt, then
 * hiding the enrollment dialog and showing its error message.
 */
package unnamed

import com.dalridex.oqf.mobileid.presentation.screen.BiometricEnrollmentFragment

internal class RequestBiometricErrorCallback(
    private val sessionManager: AppSessionManager,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        invoke(sessionManager, error)
    }

    private fun invoke(
        sessionManager: AppSessionManager,
        error: Throwable,
    ) {
        sessionManager.pendingBiometricPrompt = null
        BiometricEnrollmentFragment.hideDialog(null)
        BiometricEnrollmentFragment.showErrorMessage()
    }
}
