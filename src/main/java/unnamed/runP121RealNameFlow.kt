// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.runP121RealNameFlow].
 */
class RunP121RealNameFlowContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * These are public JVM fields that outside code can use; invokeSuspend writes only result and
     * label.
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
        // -2147483647 differs from Int.MIN_VALUE only in bit 0, and both set the sign bit, so
        // label is marked as resumed on either branch.
        label = label or (if (Integer.parseInt(StringCipher.decrypt(byteArrayOf(),
                1390200604, 1891119438, -135517235, 1029398053, false)) <= -2147483647) Int.MIN_VALUE
                else -2147483647)
        // Four nulls and this continuation are passed; nothing else goes into the owner method on
        // this path.
        val value = owner.runP121RealNameFlow(null, null, null, null, this)
        val suspendedId = MethodDispatcher.COROUTINE_SUSPENDED_ID
        val altIndex = 1
        // The argument array has one element if the parsed value exceeds 1, and is empty
        // otherwise.
        val suspended = MethodDispatcher.call(null, suspendedId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(byteArrayOf(-98), -1318028196,
                -550059534, 702156528, false)) > 1) 1 else 0))
        // The call returns the suspension marker when the request has not completed yet.
        if (value === suspended) {
            // Returning the marker hands the suspension to the caller of invokeSuspend.
            return value
        }
        val boxId = MethodDispatcher.RESULT_BOX_ID
        // The length comes from a separate decrypt call: 1 above 0, else 0.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(-854350007, byteArrayOf(-35),
                -1039183858, 1463377057, 766687518, false)) > 0) 1 else 0)
        // The slot is 0 at or below 1 and 1 above, using the marker lookup's decrypt arguments.
        args[if (Integer.parseInt(StringCipher.decrypt(byteArrayOf(-98), -1318028196, -550059534, 702156528,
                false)) <= 1) 0 else altIndex] = value
        // The result of the RESULT_BOX_ID call is what invokeSuspend returns.
        return MethodDispatcher.call(null, boxId, args)
    }
}
