/*
 * Resumes MobileIdIssuer.upsertAuthPin by storing the outcome in result, setting the sign bit of
 * label and calling the static upsertAuthPin with the issuer, two nulls and this continuation,
 * returning its result unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpsertAuthPinContinuation(
    private val mobileIdIssuer: MobileIdIssuer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    var savedFirst: Any? = null
    var savedSecond: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Both selectable operands include the sign bit, so label is always negative after the OR.
        this.label = this.label or if (StringDecoder.decodeIntIntIntBytes(
                -1688091602,
                -1986933845,
                -473494413,
                byteArrayOf(),
                false
            ).toInt() > -2147483647) -2147483647 else Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        return MobileIdIssuer.upsertAuthPin(mobileIdIssuer, null, null, this)
    }
}
