/*
 * Adapts a PinChangeResult callback to a coroutine by resuming the wrapped continuation with the
 * delivered result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ChangePinResultCallback(private val continuation: Continuation<PinChangeResult>) : (PinChangeResult) -> Unit {
    override fun invoke(result: PinChangeResult) {
        continuation.resume(result)
    }
}
