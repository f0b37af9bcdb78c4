/*
 * Resumes AuthTokenManager.invokeClearCache after a suspension and hands the manager this object,
 * so it can read label and the saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RenewRaonFaceDidContinuation(
    val manager: AuthTokenManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var savedD: Any? = null
    var savedE: Any? = null

    // Sets the resume bit and re-enters the suspended call.
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Either branch sets the sign bit, but the low bit differs. Label 2 becomes 0x80000002
        // with Int.MIN_VALUE and 0x80000003 with -0x7FFFFFFF.
        label = label or (if (StringDecoder.decodeStringF(0x45E51E1D, 0xE51816FD.toInt(), byteArrayOf(), 0xA28FC290.toInt(), false).toInt() <= -0x7FFFFFFF) Int.MIN_VALUE else -0x7FFFFFFF)
        return AuthTokenManager.invokeClearCache(manager, this)
    }
}
