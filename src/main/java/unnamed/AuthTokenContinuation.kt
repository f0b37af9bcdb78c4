/*
 * Resumes a suspended requestVcIssuance call on CasApiClient. On each resumption it keeps the
 * incoming value, sets the resumption flag in label and calls requestVcIssuance again with a null
 * first argument, a decoded Boolean and this object. A returned suspension marker goes back to the
 * caller unchanged. Anything else is wrapped as a Result through ConstantTable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AuthTokenContinuation(private val owner: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * savedInt and savedArg1 to savedArg8 are state slots that no code in this class reads or
     * writes.
     */
    var savedInt: Int = 0
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var savedArg3: Any? = null
    var result: Any? = null
    var label: Int = 0
    var savedArg4: Any? = null
    var savedArg5: Any? = null
    var savedArg6: Any? = null
    var savedArg7: Any? = null
    var savedArg8: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption.
        label = label or (if (StringDecoder.decodeStringG(-1648592410, 1802711041, -568742245, byteArrayOf(), false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        val callResult = owner.requestVcIssuance(null, StringDecoder.decodeStringJ(191991048, -1078548416, byteArrayOf(-107), -910432247, -1401424827, false).toInt() > 1, this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.CODE_SUSPENDED, arrayOfNulls<Any?>(if (StringDecoder.decodeStringJ(191991048, -1078548416, byteArrayOf(-107), -910432247, -1401424827, false).toInt() > 1) 1 else 0))
        if (callResult === suspended) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringD(byteArrayOf(-36), -680985254, 1372439229, 129477529, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringJ(191991048, -1078548416, byteArrayOf(-107), -910432247, -1401424827, false).toInt() > 1) 1 else 0] = callResult
        // If the boxed value is not a Result, this cast throws ClassCastException out of
        // invokeSuspend.
        return ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX, args) as Result<*>
    }
}
