/*
 * Holds the suspended state of ErrorMessages.handleInvalidWalletIdBySafeKey. It keeps the resumed
 * result, a state word and four spill slots, all exposed as plain public fields through @JvmField.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HandleInvalidWalletContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resultState: Int = 0

    @JvmField
    var spilledFirst: Any? = null

    @JvmField
    var spilledSecond: Any? = null

    @JvmField
    var spilledThird: Any? = null

    @JvmField
    var spilledFourth: Any? = null

    // Stores the resumed value, flags the state as resumed and re-enters the suspending function
    public override fun invokeSuspend(invoker: Result<Any?>): Any? {
        result = invoker
        // Any int from parseInt is at most Integer.MAX_VALUE, so parsable decoded text always ORs
        // in the sign bit. Five null arguments precede this continuation in the call below.
        resultState = resultState or 
            (if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 48871538, 1545124413, -675639013, false)) <= Integer.MAX_VALUE) Integer.MIN_VALUE else Integer.MAX_VALUE)
        return ErrorMessages.handleInvalidWalletIdBySafeKey(null, null, null, null, null, this)
    }
}
