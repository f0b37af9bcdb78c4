/*
 * Wraps a Continuation as a State callback, so whoever receives a State resumes the suspended
 * caller with it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class IssueWithSignUpEvent(
    private val continuation: Continuation<State>,
) : (State) -> Unit {
    /**
     * Resumes [continuation] with the specified [state].
     */
    override fun invoke(state: State) {
        continuation.resume(state)
    }
}
