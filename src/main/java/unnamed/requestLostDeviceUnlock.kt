// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.requestLostDeviceUnlock].
 */
class RequestLostDeviceUnlockContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * These are public JVM fields, so code outside this class can read and write them directly;
     * invokeSuspend itself writes only result and label.
     */
    @JvmField var spilled4: Any? = null
    @JvmField var spilled5: Any? = null
    @JvmField var spilled6: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    @JvmField var spilled7: Any? = null
    @JvmField var spilled8: Any? = null
    @JvmField var spilled9: Any? = null
    @JvmField var spilled0: Any? = null
    @JvmField var spilled1: Any? = null
    @JvmField var spilled2: Any? = null
    @JvmField var spilled3: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Any parsed Int is at most Int.MAX_VALUE, so this always ORs in Int.MIN_VALUE, setting
        // the sign bit that a suspend state machine reads as a resumption.
        label = label or (if (Integer.parseInt(StringCipher.decrypt(753370530,
                byteArrayOf(), -781508264, 1287505789, -244732315,
                false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // Every argument but the continuation is null, so any state the owner method needs here
        // has to come from this object.
        val value = owner.requestLostDeviceUnlock(null, null, this)
        val suspendedId = MethodDispatcher.COROUTINE_SUSPENDED_ID
        val altIndex = 1
        // The array length is 1 if the parsed value exceeds 1, else 0.
        val suspended = MethodDispatcher.call(null, suspendedId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(-1338138972, 1617617504, -117344327,
                byteArrayOf(-79), false)) > 1) 1 else 0))
        // The call returns the suspension marker when the request has not completed yet.
        if (value === suspended) {
            return value
        }
        val boxId = MethodDispatcher.RESULT_BOX_ID
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(byteArrayOf(-46), -771083851,
                -461755935, 977100481, 852165799, false)) > 0) 1 else 0)
        // The slot is 0 if the parsed value is at most 1, else 1; the decrypt arguments match
        // those of the marker lookup above.
        args[if (Integer.parseInt(StringCipher.decrypt(-1338138972, 1617617504, -117344327, byteArrayOf(-79),
                false)) <= 1) 0 else altIndex] = value
        // The finished value goes through MethodDispatcher under RESULT_BOX_ID, and that call's
        // result is returned to the resumer.
        return MethodDispatcher.call(null, boxId, args)
    }
}
