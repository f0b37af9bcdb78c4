/*
 * Lets code that expects a () -> Unit callback resume a waiting coroutine through its
 * CancellableContinuation with Unit.
 */
package unnamed

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class TerminatedServiceAlertResumeAction(
    val continuation: CancellableContinuation<Unit>,
) : () -> Unit {
    fun resume() {
        continuation.resume(Unit)
    }

    override fun invoke() {
        resume()
    }
}
