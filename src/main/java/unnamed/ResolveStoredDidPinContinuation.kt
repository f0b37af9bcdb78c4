/*
 * Resumes AuthTokenManager.invokeLoadCredentialPair after a suspension, passing itself so the
 * manager continues from the stored label and savedA.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveStoredDidPinContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var savedA: Any? = null

    // Sets the resume bit and re-enters the suspended call.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // This always ORs in Int.MIN_VALUE, because no Int exceeds Int.MAX_VALUE. For example,
        // label 2 becomes 0x80000002.
        label = label or (if (StringDecoder.decodeStringB(0x1500387F, byteArrayOf(), 0xEB0378DD.toInt(), 0xF33D06FC.toInt(), false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return AuthTokenManager.invokeLoadCredentialPair(manager, this)
    }
}
