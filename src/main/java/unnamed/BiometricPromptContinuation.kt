/*
 * Continuation for a suspending biometric prompt call on BioAuthRouter that runs again each time
 * that call resumes. On resume it stores the incoming value, updates label, and calls
 * BioAuthRouter.bridgeBioPromptSafely with itself as the continuation. If the bridge returns the
 * suspend marker, the marker is returned as is; any other value goes to the resultWrapCode
 * dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BiometricPromptContinuation(
    private val owner: BioAuthRouter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null; var label: Int = 0
    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {
        result = value
        // Both branch values have the sign bit set (Int.MIN_VALUE is 0x80000000, -2147483647 is
        // 0x80000001), so label always ends up with its top bit on, whichever branch the decoded
        // comparison picks.
        label = label or if (StringDecoder.decode(588957294, -418894528, -704867340, byteArrayOf(), false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647
        val callResult = BioAuthRouter.bridgeBioPromptSafely(owner, null, this)
        val suspendMarker = CallDispatcher.invokeByCode(null, CallDispatcher.suspendMarkerCode,
            arrayOfNulls<Any?>(if (StringDecoder.decode(byteArrayOf(-35), -1836121646, 60464983, false).toInt() > 1) 1 else 0))
        // Still suspended: hand the marker back unchanged
        if (callResult === suspendMarker) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decode(-193748097, 1104143945, byteArrayOf(-25), 1830807965, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decode(byteArrayOf(-35), -1836121646, 60464983, false).toInt() > 1) 1 else 0] = callResult
        return CallDispatcher.invokeByCode(null, CallDispatcher.resultWrapCode, args) as kotlin.Result<Any?>
    }
}
