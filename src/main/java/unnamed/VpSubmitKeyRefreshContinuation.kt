// The coroutine base classes and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes the repository's requestVpSubmitKeyRefreshInternal suspend call, handing this object
 * back as its last argument.
 */
class VpSubmitKeyRefreshContinuation(
    repository: CasAuthRepository,
    completion: Continuation<VpSubmitKeyRefreshContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    val repository = repository

    /**
     * Keeps the raw outcome of the latest resumption, stored before the call is re-entered.
     */
    var result: Any? = null
    var label: Int = 0
    var holder: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Any Int is at most Int.MAX_VALUE, so the sign bit of label is always set and its other
        // bits are kept.
        this.label = this.label or (if (StringDecoder.decodeStringL(1265355312, 1355416433, 113153317, byteArrayOf(), 1883962307, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)

        // Both leading arguments are null; only this continuation is passed through.
        val callResult = repository.requestVpSubmitKeyRefreshInternal(null, null, this)

        val suspended = ConstantTable.invokeByCode(null, ConstantTable.codeA.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeString(1700243574, 1706411697, 415882216, byteArrayOf(-51), false).toInt() > 1) 1 else 0))

        // An identity match with the code A value goes back to the caller unchanged.
        if (callResult === suspended) return suspended

        return ConstantTable.invokeByCode(
            null,
            ConstantTable.codeC.toLong().toInt(),
            arrayOfNulls<Any?>(if (StringDecoder.decodeStringD(byteArrayOf(-78), 186449284, -1815840693, false).toInt() > 0) 1 else 0).apply {
                // Otherwise the result fills slot 0 or 1 of the code C argument array, picked by a
                // decoded value, and code C's reply is cast to Result.
                this[if (StringDecoder.decodeString(1700243574, 1706411697, 415882216, byteArrayOf(-51), false).toInt() <= 1) 0 else 1] = callResult
            }
        ) as Result<*>
    }
}
