/*
 * Resumes Unlocker.requestUnlock after a suspension: it stores the incoming result, sets the sign
 * bit of label, and calls requestUnlock again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Coroutine continuation class for RequestUnlock
class RequestUnlockContinuation(
    @JvmField val `$this`: Unlocker,
    completion: Continuation<in RequestUnlockContinuation>,
) : ContinuationImpl(completion as Continuation<Any?>) {
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Both branches set the sign bit, since Int.MIN_VALUE and -2147483647 both have it, but
        // only -2147483647 also sets bit 0. parseInt throws NumberFormatException if the decoded
        // text is not an integer.
        label = label or
                if (Integer.parseInt(
                        StringDecoder.decode(
                            610327011, -737102106, 44639491,
                            byteArrayOf(-101, -97, 64, -13, -127, -103, 73, -12, -128, -103, 73),
                            -2120846811, false
                        )
                    ) <= -2147483647
                ) Int.MIN_VALUE
                else -2147483647
        // requestUnlock gets this object, so it can read label and result from it.
        return `$this`.requestUnlock(this)
    }
}
