/*
 * Resumes AuthTokenManager.invokeRaonFaceRegisterFinalize with three null arguments, passing
 * itself as the continuation so the manager reads its resume state from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestRaonFaceRegisterFinalizeContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    // Sets the resume bit and re-enters the suspended call.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // The comparison always holds for an Int, so label always gains Int.MIN_VALUE. For
        // example, label 3 becomes 0x80000003.
        label = label or (if (StringDecoder.decodeStringC(0x921386AE.toInt(), 0x377A1925, byteArrayOf(), 0xBB4B20F4.toInt(), 0xEE193D35.toInt(), false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return AuthTokenManager.invokeRaonFaceRegisterFinalize(manager, null, null, null, this)
    }
}
