/*
 * Resumes a suspended resetState call on CasApiClient. It records the resumed value, flags label
 * and calls resetState again with this object as its only argument. A suspension marker from that
 * call is returned as is. Any other value is boxed through ConstantTable and returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SystemMaintenanceStatusContinuation(private val owner: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption.
        label = label or (if (StringDecoder.decodeStringK(1788147933, -590801560, 1858479495, byteArrayOf(), -835209702, false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        // Both choices above carry the sign bit. -2147483647 is 0x80000001, so that branch also
        // sets bit 0: label 0 becomes 0x80000001 rather than 0x80000000.
        val callResult = owner.resetState(this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.CODE_SUSPENDED, arrayOfNulls<Any?>(if (StringDecoder.decodeStringL(-1068843160, -85230082, 390829562, 184708211, byteArrayOf(41), false).toInt() > 1) 1 else 0))
        if (callResult === suspended) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringG(-326118370, 1734621993, 1491861893, byteArrayOf(48), false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringL(-1068843160, -85230082, 390829562, 184708211, byteArrayOf(41), false).toInt() <= 1) 0 else 1] = callResult
        return ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX, args) as Result<*>
    }
}
