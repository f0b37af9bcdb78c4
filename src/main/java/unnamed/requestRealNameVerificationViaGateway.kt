// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.requestRealNameVerificationViaGateway].
 */
class RequestRealNameVerificationViaGatewayContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * These are public JVM fields for outside access; invokeSuspend writes none of them.
     */
    @JvmField var spilled4: Any? = null
    @JvmField var spilled5: Any? = null
    @JvmField var spilled6: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    @JvmField var spilled7: Any? = null
    @JvmField var spilled8: Any? = null
    @JvmField var spilled0: Any? = null
    @JvmField var spilled1: Any? = null
    @JvmField var spilled2: Any? = null
    @JvmField var spilled3: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // label is read before the decrypt and OR run, and the combined value is written back in
        // one assignment.
        val previousLabel = label
        val empty = byteArrayOf()
        val altIndex = 0
        // Any parsed Int is at most Int.MAX_VALUE, so the OR always uses Int.MIN_VALUE and sets
        // only the sign bit.
        label = previousLabel or (if (Integer.parseInt(StringCipher.decrypt(empty, -1525983396, -1863401904,
                294133197, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // Seven nulls and this continuation are the whole argument list.
        val value = owner.requestRealNameVerificationViaGateway(null, null, null, null, null, null, null, this)
        // The array length is 1 when the parsed value exceeds 1, else 0.
        val suspended = MethodDispatcher.call(null, MethodDispatcher.COROUTINE_SUSPENDED_ID,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(1715537231, byteArrayOf(96), -159972015,
                -1499058721, false)) > 1) 1 else 0))
        // The call returns the suspension marker when the request has not completed yet.
        if (value === suspended) {
            return value
        }
        val boxId = MethodDispatcher.RESULT_BOX_ID
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(1067433022, 1294114390, 1441463164,
                byteArrayOf(-88), false)) > 0) 1 else 0)
        // Here the test reads the other way round: above 1 picks slot 1, otherwise altIndex, which
        // is 0, so the mapping from parsed value to slot is the same as in the other
        // continuations.
        args[if (Integer.parseInt(StringCipher.decrypt(1715537231, byteArrayOf(96), -159972015, -1499058721,
                false)) > 1) 1 else altIndex] = value
        // The result of the RESULT_BOX_ID dispatch is what the resumer receives.
        return MethodDispatcher.call(null, boxId, args)
    }
}
