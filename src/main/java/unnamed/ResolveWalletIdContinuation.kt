/*
 * Resumes AuthTokenManager.invokeBuildKey with a null argument, passing itself so the manager
 * continues from the stored label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveWalletIdContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    // Sets the resume bit and re-enters the suspended call.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // The condition is always true for an Int, so only the sign bit is added. For example,
        // label 1 becomes 0x80000001.
        label = label or (if (StringDecoder.decodeStringA(0x427AE711, 0x969C86E8.toInt(), byteArrayOf(), false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return AuthTokenManager.invokeBuildKey(manager, null, this)
    }
}
