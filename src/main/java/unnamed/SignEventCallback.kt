package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Wraps a continuation as a plain callback, so each delivered CloudResult resumes the waiting
 * coroutine.
 */
internal class SignEventCallback(private val continuation: Continuation<CloudResult>) : (CloudResult) -> Unit {
        override fun invoke(event: CloudResult) {
            continuation.resume(event)
        }
}
