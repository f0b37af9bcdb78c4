/*
 * Resumes AuthTokenManager.invokeResolveUserId with four null arguments and a flag, passing itself
 * so the manager continues from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestIssueFaceRegisterTokenContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    // Sets the resume bit and re-enters the suspended call.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Only Int.MIN_VALUE or -0x7FFFFFFF select Int.MIN_VALUE here. Either way the sign bit is
        // set, but -0x7FFFFFFF also sets bit 0.
        label = label or (if (StringDecoder.decodeStringE(0xBD96BD46.toInt(), byteArrayOf(), 0xE5132134.toInt(), false).toInt() <= -0x7FFFFFFF) Int.MIN_VALUE else -0x7FFFFFFF)
        // The flag is true only when the decoded value converts to an Int greater than 1.
        return AuthTokenManager.invokeResolveUserId(manager, null, null, null, null, StringDecoder.decodeStringD(0x3693508E, 0xCFD02548.toInt(), 0x322C7E71, byteArrayOf(0xE3.toByte()), false).toInt() > 1, this)
    }
}
