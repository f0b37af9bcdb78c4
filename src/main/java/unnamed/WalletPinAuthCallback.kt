/*
 * Hands a PinResult from a callback to a waiting coroutine, resuming it only while it is still
 * active.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class WalletPinAuthCallback(
    private val cont: CancellableContinuation<PinResult>,
) : (PinResult) -> Unit {
    override fun invoke(pinResult: PinResult) { onPinResult(pinResult) }

    fun onPinResult(pinResult: PinResult) {
        if (cont.isActive) cont.resume(pinResult)
    }
}
