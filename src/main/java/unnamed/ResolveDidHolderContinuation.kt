/*
 * Resumes AuthTokenManager.invokeResolveDidHolder with two null arguments. It passes itself so the
 * manager can read label and the three saved fields on re-entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveDidHolderContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null

    // Sets the resume bit and re-enters the suspended call.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // The Int.MIN_VALUE branch is taken only for values at or below -0x7FFFFFFF. Otherwise bit
        // 0 is also set; label 0 becomes 0x80000001 either way.
        label = label or (if (StringDecoder.decodeStringBytesFirst(byteArrayOf(), 0x6A8ED09, 0x8667BF8, 0x2C4F37AC, false).toInt() <= -0x7FFFFFFF) Int.MIN_VALUE else -0x7FFFFFFF)
        return AuthTokenManager.invokeResolveDidHolder(manager, null, null, this)
    }
}
