/*
 * Resumes a waiting coroutine with the LoginOutput given to invoke, turning a login callback into
 * a suspend return value.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

class LoginOutputResumer(private val continuation: Continuation<Any?>) : (LoginOutput) -> Unit {

    fun onLoginOutput(output: LoginOutput) {
        continuation.resumeWith(Result.success(output))
    }

    override fun invoke(p1: LoginOutput) {
        onLoginOutput(p1)
    }
}
