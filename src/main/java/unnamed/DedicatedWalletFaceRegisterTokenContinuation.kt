/*
 * Resumes a suspended submitDocumentWithOptions call on CasApiClient. Each resumption keeps the
 * incoming value, flags label and calls submitDocumentWithOptions again with eighteen null
 * arguments followed by this object. A suspension marker from that call goes straight back to the
 * caller. Any other value is boxed through ConstantTable and returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DedicatedWalletFaceRegisterTokenContinuation(private val owner: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption.
        label = label or (if (StringDecoder.decodeStringL(1692479549, -1565029653, -273771831, -1610247084, byteArrayOf(), false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // The decoded value above is compared with Int.MAX_VALUE, which every Int passes, so label
        // always gains Int.MIN_VALUE before this call. For example, label 1 becomes 0x80000001.
        val callResult = owner.submitDocumentWithOptions(
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            this
        )
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.CODE_SUSPENDED, arrayOfNulls<Any?>(if (StringDecoder.decodeStringF(-1765889020, -54615610, byteArrayOf(-51), 945249354, false).toInt() > 1) 1 else 0))
        if (callResult === suspended) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringJ(1831775835, 222585569, byteArrayOf(-14), -567138085, -922049554, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringF(-1765889020, -54615610, byteArrayOf(-51), 945249354, false).toInt() <= 1) 0 else 1] = callResult
        return ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX, args) as Result<*>
    }
}
