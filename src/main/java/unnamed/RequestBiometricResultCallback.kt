/*
 * Finishes a suspended biometric request by hiding the dialog and clearing the session's pending
 * prompt, then resuming the waiting continuation with the received result.
 */
package unnamed

import com.dalridex.oqf.mobileid.presentation.screen.BiometricEnrollmentFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class RequestBiometricResultCallback(
    private val sessionManager: AppSessionManager,
    private val continuation: CancellableContinuation<Result<Unit>>,
) : (Result<Unit>) -> Unit {
    override fun invoke(value: Result<Unit>) {
        invoke(sessionManager, continuation, value)
    }

    private fun invoke(
        sessionManager: AppSessionManager,
        continuation: CancellableContinuation<Result<Unit>>,
        biometricResult: Result<Unit>,
    ) {
        BiometricEnrollmentFragment.hideDialog(null)
        sessionManager.pendingBiometricPrompt = null
        // The resume is skipped once the continuation is cancelled or completed, because resuming
        // it a second time would throw.
        if (continuation.isActive) {
            continuation.resume(biometricResult)
        }
    }
}
