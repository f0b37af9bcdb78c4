/*
 * Resumes WalletManager's getKeyExpiryPeriodWithDelay by flagging label and calling the static
 * accessor with 0L and this continuation, returning its value directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of WalletManager's getKeyExpiryPeriodWithDelay. */
class GetKeyExpiryPeriodWithDelayContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilledObject: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // Both choices set the sign bit; -2147483647 (0x80000001) adds bit 0, so label 0 becomes
        // 0x80000000 or 0x80000001.
        label = label or (if (Integer.parseInt(StringDecoder.decodeThirdBytesThreeInts(-1797045666, 1280714899,
                byteArrayOf(), -165595180, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        // No marker check or Result boxing here; the accessor's reply is the reply.
        return WalletManager.accessGetKeyExpiryPeriodWithDelay(owner, 0L, this)
    }
}
