/*
 * Resumes a suspended coroutine with a single-sign PinSign outcome. A second resume of the same
 * continuation throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PinSignSingleSignResultCallback(
    private val continuation: Continuation<SignOutcome<SignedData.Single>>,
) : (SignOutcome<SignedData.Single>) -> Unit {

    override fun invoke(outcome: SignOutcome<SignedData.Single>) {
        continuation.resume(outcome)
    }
}
