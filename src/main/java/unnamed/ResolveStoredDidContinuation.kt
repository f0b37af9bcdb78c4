/*
 * Resumes AuthTokenManager.invokeResolveStoredDid with this object as its only state carrier:
 * label, three saved references and a saved count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveStoredDidContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    /**
     * Neither savedCount nor the saved references are written by invokeSuspend; it changes only
     * result and label.
     */
    var savedCount = 0

    // Sets the resume bit and re-enters the suspended call.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Every Int passes this check, so Int.MIN_VALUE is ORed in. For example, label 1 becomes
        // 0x80000001.
        label = label or (if (StringDecoder.decodeStringH(0xF8FDC402.toInt(), byteArrayOf(), 0xDE8CEC71.toInt(), 0x87D5916F.toInt(), 0xE31006A1.toInt(), false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return AuthTokenManager.invokeResolveStoredDid(manager, this)
    }
}
