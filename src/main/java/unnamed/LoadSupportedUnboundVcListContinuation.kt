/*
 * Holds the suspended state of ErrorMessages.loadSupportedUnboundVcList. It keeps the resumed
 * result, a state word and two spill slots as plain @JvmField fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadSupportedUnboundVcListContinuation(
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

    // Stores the resumed value, flags the state as resumed and re-enters the suspending function
    public override fun invokeSuspend(invoker: Result<Any?>): Any? {
        result = invoker
        // The comparison against Integer.MAX_VALUE holds for every int, so resuming sets the sign
        // bit unless parseInt throws NumberFormatException.
        resultState = resultState or 
            (if (Integer.parseInt(StringDecoder.decode(1500703011, -333616633, 659508812, byteArrayOf(), false)) <= Integer.MAX_VALUE) Integer.MIN_VALUE else Integer.MAX_VALUE)
        return ErrorMessages.loadSupportedUnboundVcList(null, null, null, this)
    }
}
