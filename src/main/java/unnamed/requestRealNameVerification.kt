// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.requestRealNameVerification].
 */
class RequestRealNameVerificationContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * This is the only Int field; like the Any? fields it is public on the JVM, while
     * invokeSuspend touches none of them.
     */
    @JvmField var spilledInt0: Int = 0
    @JvmField var spilled4: Any? = null
    @JvmField var spilled5: Any? = null
    @JvmField var spilled6: Any? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * This is the resumption state; invokeSuspend only ORs the sign bit into it and never clears
     * it.
     */
    @JvmField var label: Int = 0
    @JvmField var spilled7: Any? = null
    @JvmField var spilled8: Any? = null
    @JvmField var spilled9: Any? = null
    @JvmField var spilled10: Any? = null
    @JvmField var spilled11: Any? = null
    @JvmField var spilled12: Any? = null
    @JvmField var spilled13: Any? = null
    @JvmField var spilled0: Any? = null
    @JvmField var spilled1: Any? = null
    @JvmField var spilled2: Any? = null
    @JvmField var spilled3: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Both possible operands, Int.MIN_VALUE and -2147483647, carry the sign bit, so label is
        // flagged as resumed whatever the parsed value.
        label = label or (if (Integer.parseInt(StringCipher.decrypt(1906590885, -1793100667, 1442778741,
                byteArrayOf(), 330631563, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val repository = owner
        val altIndex = 1
        // The seventh argument is an Int, 1 when the parsed value exceeds 1 and 0 otherwise; the
        // six arguments before it are null.
        val value = repository.requestRealNameVerification(null, null, null, null, null, null,
                if (Integer.parseInt(StringCipher.decrypt(-1742551659, byteArrayOf(89), 45035622, false)) > 1) 1
                else 0,
                this)
        // This uses the same decrypt arguments and above-1 test as the seventh argument, giving an
        // array of length 1 or 0.
        val suspended = MethodDispatcher.call(null, MethodDispatcher.COROUTINE_SUSPENDED_ID,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(-1742551659, byteArrayOf(89), 45035622,
                false)) > 1) 1 else 0))
        // The call returns the suspension marker when the request has not completed yet.
        if (value === suspended) {
            // The comparison is by identity: only the marker object itself means the request is
            // still pending, and it is returned unchanged.
            return value
        }
        val boxId = MethodDispatcher.RESULT_BOX_ID
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(byteArrayOf(-128), -1800568124,
                -59113132, 1767549614, 627023120, false)) > 0) 1 else 0)
        // The index is 0 if the parsed value is at most 1, otherwise 1.
        args[if (Integer.parseInt(StringCipher.decrypt(-1742551659, byteArrayOf(89), 45035622, false)) <= 1) 0
                else altIndex] = value
        return MethodDispatcher.call(null, boxId, args)
    }
}
