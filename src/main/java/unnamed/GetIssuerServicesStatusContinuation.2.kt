/*
 * Resumes a suspended getIssuerServicesStatus call on CasApiClient. It stores the resumed value,
 * flags label and calls getIssuerServicesStatus again with four null arguments and this object. A
 * suspension marker from that call is returned unchanged. Any other value is boxed through
 * ConstantTable into a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetIssuerServicesStatusContinuation(private val owner: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Raw resumption value, replaced on every call to invokeSuspend.
     */
    var result: Any? = null
    var label: Int = 0
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption.
        label = label or (if (StringDecoder.decodeStringD(byteArrayOf(), -2055471957, -266647934, 1955883975, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // Every Int is at most Int.MAX_VALUE, so the test above always picks Int.MIN_VALUE and
        // label 0 becomes 0x80000000.
        val callResult = owner.getIssuerServicesStatus(null, null, null, null, this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.CODE_SUSPENDED, arrayOfNulls<Any?>(if (StringDecoder.decodeStringH(byteArrayOf(-78), 2120297800, 423150509, 1575462060, 1900106487, false).toInt() > 1) 1 else 0))
        if (callResult === suspended) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringF(270735835, -427901596, byteArrayOf(8), -1742577712, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringH(byteArrayOf(-78), 2120297800, 423150509, 1575462060, 1900106487, false).toInt() > 1) 1 else 0] = callResult
        return ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX, args) as Result<*>
    }
}
