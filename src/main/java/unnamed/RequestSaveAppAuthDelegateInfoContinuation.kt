// The coroutine base classes and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes the repository's saveAppAuthDelegateInfo suspend call: the runtime passes in the
 * outcome, and this object is handed back as that call's last argument.
 */
class RequestSaveAppAuthDelegateInfoContinuation(
    repository: CasAuthRepository,
    completion: Continuation<RequestSaveAppAuthDelegateInfoContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    val repository = repository

    /**
     * Holds the raw outcome of the latest resumption, either a success value or a wrapped failure,
     * stored before the call is re-entered.
     */
    var result: Any? = null
    var label: Int = 0
    var holder: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Every Int is at most Int.MAX_VALUE, so this always sets the sign bit of label and keeps
        // its other bits.
        this.label = this.label or (if (StringDecoder.decodeStringK(920348023, -523886808, byteArrayOf(), 424050028, 807869094, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)

        // Only this continuation is passed; all other arguments are null.
        val callResult = repository.saveAppAuthDelegateInfo(null, null, null, null, null, this)

        val suspended = ConstantTable.invokeByCode(null, ConstantTable.codeA.toLong().toInt(), arrayOfNulls<Any?>(if (StringDecoder.decodeStringM(-487408910, byteArrayOf(86), 1568964974, 1117197585, -1836002071, false).toInt() > 1) 1 else 0))

        // An identity match with the code A value is returned unchanged to the caller.
        if (callResult === suspended) return suspended

        return ConstantTable.invokeByCode(
            null,
            ConstantTable.codeC.toLong().toInt(),
            arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(1472242737, byteArrayOf(33), 228237722, false).toInt() > 0) 1 else 0).apply {
                // Any other result goes into slot 0 or 1 of the code C argument array, picked by a
                // decoded value, and code C's return is cast to Result.
                this[if (StringDecoder.decodeStringM(-487408910, byteArrayOf(86), 1568964974, 1117197585, -1836002071, false).toInt() <= 1) 0 else 1] = callResult
            }
        ) as Result<*>
    }
}
