/*
 * Resumes a suspended lookupAccount call on CasApiClient. Each resumption stores the incoming
 * value, flags label and calls lookupAccount again with null arguments and this object. A
 * suspension marker from that call is passed straight back. Any other value is boxed through
 * ConstantTable and returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AccessTokenContinuation(private val owner: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * Spill slots that this class itself never reads or writes.
     */
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption.
        label = label or (if (StringDecoder.decodeStringI(-1727893851, byteArrayOf(), -885799814, -1684453290, 785039128, false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        val callResult = owner.lookupAccount(null, null, this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.CODE_SUSPENDED, arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(1237501105, byteArrayOf(-84), -1186788761, false).toInt() > 1) 1 else 0))
        // Reference identity, not equals, decides whether the call suspended again.
        if (callResult === suspended) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringG(-1192229539, 2008390449, 2013335926, byteArrayOf(-116), false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringC(1237501105, byteArrayOf(-84), -1186788761, false).toInt() <= 1) 0 else 1] = callResult
        return ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX, args) as Result<*>
    }
}
