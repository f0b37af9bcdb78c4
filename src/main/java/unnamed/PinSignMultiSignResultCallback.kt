/*
 * Resumes the suspended multi-sign coroutine with the PinSign outcome, which becomes the return
 * value of suspendCoroutine there.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PinSignMultiSignResultCallback(
    private val continuation: Continuation<SignOutcome<SignedData.Multi>>,
) : (SignOutcome<SignedData.Multi>) -> Unit {

    override fun invoke(outcome: SignOutcome<SignedData.Multi>) {
        continuation.resume(outcome)
    }
}
