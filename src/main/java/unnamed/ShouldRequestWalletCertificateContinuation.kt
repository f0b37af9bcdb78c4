/*
 * Resumes AuthTokenManager.invokeVerifyPair with two null arguments, passing itself so the manager
 * can read label, savedA and savedB when it continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ShouldRequestWalletCertificateContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var savedA: Any? = null
    var savedB: Any? = null

    // Sets the resume bit and re-enters the suspended call.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Both branches set the sign bit. The -0x7FFFFFFF branch also sets bit 0, so label 2
        // becomes 0x80000003 instead of 0x80000002.
        label = label or (if (StringDecoder.decodeStringA(0x438B2B0A, 0xEEE9F190.toInt(), byteArrayOf(), false).toInt() <= -0x7FFFFFFF) Int.MIN_VALUE else -0x7FFFFFFF)
        return AuthTokenManager.invokeVerifyPair(manager, null, null, this)
    }
}
