/*
 * Resumes a suspended getServiceInfo call on CasApiClient. It records the resumed value, flags
 * label and calls getServiceInfo again with this object as its only argument. A suspension marker
 * returned by that call is passed up unchanged. Any other result is boxed through ConstantTable
 * into a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CurrentTimeContinuation(private val owner: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption.
        label = label or (if (StringDecoder.decodeStringL(987007702, -1317087918, -2135832374, -1180436112, byteArrayOf(), false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        val callResult = owner.getServiceInfo(this)
        // Code passed to ConstantTable to fetch the suspension marker for the identity check
        // below.
        val suspendedCode = ConstantTable.CODE_SUSPENDED
        val suspended = ConstantTable.invokeByCode(null, suspendedCode, arrayOfNulls<Any?>(if (StringDecoder.decodeStringK(58274224, 444128067, -1793842891, byteArrayOf(6), 25752507, false).toInt() > 1) 1 else 0))
        if (callResult === suspended) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringL(438630030, -178253282, 512274603, -200647313, byteArrayOf(), false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringK(58274224, 444128067, -1793842891, byteArrayOf(6), 25752507, false).toInt() <= 1) 0 else 1] = callResult
        // Casts the boxed value to Result<*>; a value of another type throws ClassCastException.
        return ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX, args) as Result<*>
    }
}
