// The coroutine base classes and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes the repository's sendCaAppLogInternal suspend call, handing this object back as that
 * call's last argument.
 */
class SendCaAppLogContinuation(
    repository: CasAuthRepository,
    completion: Continuation<SendCaAppLogContinuation>?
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
        // Both candidates, Int.MIN_VALUE and -2147483647, have the sign bit set, so label always
        // gains it; the second also sets bit 0.
        this.label = this.label or (if (StringDecoder.decodeStringE(byteArrayOf(), 1654971273, 1746471959, 1461821541, false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)

        // The first argument is null; this continuation is the second.
        val callResult = repository.sendCaAppLogInternal(null, this)

        val suspended = ConstantTable.invokeByCode(null, ConstantTable.codeA.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringM(-1773754490, byteArrayOf(-41), 609453638, 422320327, -1974614158, false).toInt() > 1) 1 else 0))

        // An identity match with the code A value is returned unchanged.
        if (callResult === suspended) return suspended

        return ConstantTable.invokeByCode(
            null,
            ConstantTable.codeC.toLong().toInt(),
            arrayOfNulls<Any?>(if (StringDecoder.decodeStringL(-1977346238, -1636077003, -881018821, byteArrayOf(66), -1365785652, false).toInt() > 0) 1 else 0).apply {
                // Otherwise the result fills slot 0 or 1 of the code C argument array, per a
                // decoded value, and code C's return is cast to Result.
                this[if (StringDecoder.decodeStringM(-1773754490, byteArrayOf(-41), 609453638, 422320327, -1974614158, false).toInt() > 1) 1 else 0] = callResult
            }
        ) as Result<*>
    }
}
