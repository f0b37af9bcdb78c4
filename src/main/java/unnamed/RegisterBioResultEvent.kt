/*
 * Wraps a continuation as an AuthResult callback that resumes the suspended registration.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RegisterBioResultEvent(private val continuation: Continuation<AuthResult>) : (AuthResult) -> Unit {

    override fun invoke(result: AuthResult) = continuation.resume(result)
}
