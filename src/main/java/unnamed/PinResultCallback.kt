/*
 * Wraps a cancellable continuation as a callback that resumes it with the first result, but only
 * while it is active.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PinResultCallback(
    private val continuation: CancellableContinuation<WalletPinResult>
) : (WalletPinResult) -> Unit {
    override fun invoke(result: WalletPinResult) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
