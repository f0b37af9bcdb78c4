/*
 * Resumes a suspended call to MobileIdIssuer.requestVp. On resumption it records the outcome in
 * result, sets the sign bit of label and calls requestVp again with five nulls and this
 * continuation. Its return is compared by identity with the value fetched through
 * ConstantTable.coroutineSuspendedCode. A matching suspension marker is returned untouched, and
 * anything else is passed through the boxResultCode function and returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestVpContinuation(
    private val mobileIdIssuer: MobileIdIssuer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    /**
     * Five spill slots for the suspended function's locals, left untouched by this class.
     */
    var savedFourth: Any? = null
    var savedFifth: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value

        // Both possible operands, -2147483647 and Int.MIN_VALUE, carry the sign bit, so label is
        // always negative afterwards; -2147483647 also sets bit 0, and which operand is used
        // depends on the decoded value.
        this.label = this.label or if (StringDecoder.decodeIntIntBytesIntInt(
                -831761677,
                -1641430866,
                byteArrayOf(),
                -867526941,
                -978822562,
                false
            ).toInt() > -2147483647) -2147483647 else Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        val requestVc: Any? =
            mobileIdIssuer.requestVp(null, null, null, null, null, this)
        val suspendedCode = ConstantTable.coroutineSuspendedCode
        val suspendedArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesIntIntInt(
                -1226357852,
                byteArrayOf(-128),
                -1096273759,
                2111727004,
                -1936812084,
                false
            ).toInt() < 2) 0 else 1)
        val suspended = ConstantTable.invokeByCode(null, suspendedCode, suspendedArgs)
        // Returning the marker unchanged tells the caller that requestVp is still pending.
        if (requestVc === suspended) {
            return requestVc
        }
        val boxCode = ConstantTable.boxResultCode
        // The argument array's length and, below, the slot used for requestVc both depend on
        // decoded values, so each is either 0 or 1.
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesIntIntInt(
                byteArrayOf(-105),
                1240633856,
                1855814889,
                -1965792541,
                false
            ).toInt() > 0) 1 else 0)
        boxArgs[if (StringDecoder.decodeIntBytesIntIntInt(
                -1226357852,
                byteArrayOf(-128),
                -1096273759,
                2111727004,
                -1936812084,
                false
            ).toInt() < 2) 0 else 1] = requestVc
        // The boxed result is cast to Result before being returned to the coroutine machinery.
        return (ConstantTable.invokeByCode(null, boxCode, boxArgs) as Result<*>)
    }
}
