// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.requestSaveAppAuthDelegateInfo].
 */
class RequestSaveAppAuthDelegateInfoContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * This is stored at the start of every invokeSuspend call.
     */
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // No Int exceeds Int.MAX_VALUE, so Int.MIN_VALUE is always the operand and the sign bit of
        // label is set.
        label = label or (if (Integer.parseInt(StringCipher.decrypt(1778654973, -698782805, 1262112434,
                byteArrayOf(), -1433275223, false))
                <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // Five nulls and then this continuation are passed; only the continuation carries state
        // into the owner method from here.
        val value = owner.requestSaveAppAuthDelegateInfo(null, null, null, null, null, this)
        val suspendedId = MethodDispatcher.COROUTINE_SUSPENDED_ID
        val altIndex = 1
        // For the marker lookup, the array has one element if the parsed value exceeds 1 and is
        // empty otherwise.
        val suspended = MethodDispatcher.call(null, suspendedId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(674115705, -515505846, byteArrayOf(18),
                -1322220423, 976836337, false)) > 1) 1 else 0))
        // The call returns the suspension marker when the request has not completed yet.
        if (value === suspended) {
            return value
        }
        val boxId = MethodDispatcher.RESULT_BOX_ID
        // This array is sized by its own decrypt call: length 1 above 0, else 0.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(byteArrayOf(121), 1254166563,
                -993168318, -1520578251, -339824881, false)) > 0) 1 else 0)
        // The slot reuses the marker lookup's decrypt arguments: 0 for a value of at most 1, 1
        // above that.
        args[if (Integer.parseInt(StringCipher.decrypt(674115705, -515505846, byteArrayOf(18), -1322220423,
                976836337, false)) <= 1) 0 else altIndex] = value
        // Completed values leave through MethodDispatcher's RESULT_BOX_ID call.
        return MethodDispatcher.call(null, boxId, args)
    }
}
