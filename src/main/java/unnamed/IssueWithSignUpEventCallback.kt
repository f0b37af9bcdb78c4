/*
 * Turns a continuation into a function the host can call, resuming the waiting coroutine with the
 * UploadResult.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class IssueWithSignUpEventCallback(private val continuation: Continuation<UploadResult>) : (UploadResult) -> Unit {
    override fun invoke(event: UploadResult) = continuation.resume(event)
}
