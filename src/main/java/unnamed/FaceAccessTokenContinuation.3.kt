/*
 * Resumes a suspended signDocument call on CasApiClient. Each resumption saves the incoming value,
 * flags label and calls signDocument again with fourteen null arguments, a decoded Boolean and
 * this object. If that call returns the suspension marker, the marker is returned unchanged so the
 * caller suspends too. Otherwise the value is boxed through ConstantTable and returned as a
 * Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FaceAccessTokenContinuation(private val owner: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * savedArg1 to savedArg15 and savedFlag are state slots that this class never reads or writes.
     */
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
    var savedArg9: Any? = null
    var savedArg10: Any? = null
    var savedArg11: Any? = null
    var savedArg12: Any? = null
    var savedFlag: Boolean = false
    var savedArg13: Any? = null
    var savedArg14: Any? = null
    var savedArg15: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption.
        label = label or (if (StringDecoder.decodeStringD(byteArrayOf(), 759143472, -1311887163, 1593128851, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // The decoded value above is compared with Int.MAX_VALUE, which every Int passes, so label
        // always gains Int.MIN_VALUE first. For example, label 2 becomes 0x80000002.
        val callResult = owner.signDocument(
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            StringDecoder.decodeStringC(-1046713007, byteArrayOf(-1), -1455899279, false).toInt() > 1,
            this
        )
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.CODE_SUSPENDED, arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(-1046713007, byteArrayOf(-1), -1455899279, false).toInt() > 1) 1 else 0))
        if (callResult === suspended) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringD(byteArrayOf(108), -1564398996, -2069207538, 1399113154, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringC(-1046713007, byteArrayOf(-1), -1455899279, false).toInt() > 1) 1 else 0] = callResult
        return ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX, args) as Result<*>
    }
}
