/*
 * Continuation for BioAuthRouter's suspending wallet biometric route. Each resume stores the
 * incoming value, sets label's sign bit, and passes this object to bridgeCompleteWalletBioRoute. A
 * result identical to the dispatcher's suspend marker goes back unchanged so the caller stays
 * suspended; any other result goes through the resultWrapCode dispatch and is cast to a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CompleteWalletBioRouteContinuation(
    private val owner: BioAuthRouter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * invokeSuspend never reads or writes the four saved slots; they are simply carried on the
     * object passed to the bridge.
     */
    var result: Any? = null; var label: Int = 0; var savedFirst: Any? = null; var savedSecond: Any? = null; var savedThird: Any? = null; var savedFourth: Any? = null
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Every Int is <= Int.MAX_VALUE, so this condition always holds and label is OR-ed with
        // Int.MIN_VALUE, which sets only its sign bit.
        label = label or if (StringDecoder.decode(byteArrayOf(), -1331048626, -1460786508, -2059488693, -242448749, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        val callResult = BioAuthRouter.bridgeCompleteWalletBioRoute(owner, null, this)
        val suspendMarker = CallDispatcher.invokeByCode(null, CallDispatcher.suspendMarkerCode,
            arrayOfNulls<Any?>(if (StringDecoder.decode(byteArrayOf(), 1991498803, 1342676606, -759141342, 302605634, false).toInt() > 1) 1 else 0))
        // Still suspended: hand the marker back unchanged
        if (callResult === suspendMarker) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decode(byteArrayOf(), 914080381, 933743121, 1844324206, 1519501229, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decode(byteArrayOf(), 1991498803, 1342676606, -759141342, 302605634, false).toInt() <= 1) 0 else 1] = callResult
        return CallDispatcher.invokeByCode(null, CallDispatcher.resultWrapCode, args) as Result<Any?>
    }
}
