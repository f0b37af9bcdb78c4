/*
 * Adapts a continuation into a function so one signing result resumes the suspended caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SignResultFunction constructor(
    private val cont: Continuation<SigningResult<SignResponse.Single>>
) : (SigningResult<SignResponse.Single>) -> Unit {
    override fun invoke(result: SigningResult<SignResponse.Single>) {
        cont.resume(result)
    }
}
