/*
 * Resumes AuthTokenManager.invokeLoadSessionState with a null argument, passing itself as the
 * continuation so the manager can pick up from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestAuthTokenContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    // Sets the resume bit and re-enters the suspended call.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Any Int is at most Int.MAX_VALUE, so Int.MIN_VALUE is always ORed in. For example, label
        // 1 becomes 0x80000001.
        label = label or (if (StringDecoder.decodeStringB(0x7BE62A6C, byteArrayOf(), 0x793C5E11, 0x81514A5D.toInt(), false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return AuthTokenManager.invokeLoadSessionState(manager, null, this)
    }
}
