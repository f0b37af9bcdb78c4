/*
 * Keeps the suspended state of PinSignManager.revokeAll. On resume it stores the result, ORs a
 * flag into label and calls revokeAll again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [PinSignManager.revokeAll]. */
class RevokeAllContinuation(
    private val manager: PinSignManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // parseInt returns an Int, so it <= Integer.MAX_VALUE always holds when parsing succeeds.
        // Integer.MIN_VALUE is therefore ORed in, setting the sign bit.
        label = label.or(StringDecoder.decodeStringC(-31250028, -1630964144, 899456997, byteArrayOf(), false).let { if (Integer.parseInt(it) <= Integer.MAX_VALUE) Integer.MIN_VALUE else Integer.MAX_VALUE })
        return manager.revokeAll(this)
    }
}
