/*
 * Resumes a suspended submitDocument call on CasApiClient. Each resumption stores the incoming
 * value, flags label and calls submitDocument again with eighteen null arguments and this object.
 * A suspension marker from that call goes back to the caller unchanged. Any other value is boxed
 * through ConstantTable and returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SafeWalletFaceRegisterTokenContinuation(private val owner: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption.
        label = label or (if (StringDecoder.decodeStringG(1546696449, 631927605, 1808521603, byteArrayOf(), false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        val callResult = owner.submitDocument(
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            this
        )
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.CODE_SUSPENDED, arrayOfNulls<Any?>(if (StringDecoder.decodeStringA(2064575858, 625367225, byteArrayOf(-125), false).toInt() > 1) 1 else 0))
        // Compared by reference, so only the exact marker instance counts as a new suspension.
        if (callResult === suspended) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringE(685276509, byteArrayOf(108), -514215787, 1566776507, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringA(2064575858, 625367225, byteArrayOf(-125), false).toInt() <= 1) 0 else 1] = callResult
        // A boxed value that is not a Result makes this cast throw ClassCastException.
        return ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX, args) as Result<*>
    }
}
