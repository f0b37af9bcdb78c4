/*
 * Continuation for BioAuthRouter's suspending face authentication used in a bio update. On each
 * resume it stores the value it receives and sets label's sign bit. It then calls
 * bridgeRequestFaceAuthenticateForBioUpdate with itself as the continuation. A result identical to
 * the suspend marker from the dispatcher is returned unchanged. Any other result is placed in an
 * args array, passed to the resultWrapCode dispatch and cast to a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FaceAuthenticateContinuation(
    private val owner: BioAuthRouter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * invokeSuspend never touches the four saved slots; they travel with this object into the
     * bridge call.
     */
    var result: Any? = null; var label: Int = 0; var savedFirst: Any? = null; var savedSecond: Any? = null; var savedThird: Any? = null; var savedFourth: Any? = null
    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {
        result = value
        // Either branch value has the sign bit set (0x80000000 or 0x80000001), so label's top bit
        // is always on after this OR.
        label = label or if (StringDecoder.decode(-2141371033, -1161728824, 1549604505, byteArrayOf(), -1060193309, false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647
        val callResult = BioAuthRouter.bridgeRequestFaceAuthenticateForBioUpdate(owner, null, this)
        val suspendMarker = CallDispatcher.invokeByCode(null, CallDispatcher.suspendMarkerCode,
            arrayOfNulls<Any?>(if (StringDecoder.decode(-1843720216, byteArrayOf(-44), -107179703, -358281166, -1139069238, false).toInt() > 1) 1 else 0))
        // Still suspended: hand the marker back unchanged
        if (callResult === suspendMarker) return callResult
        val args = arrayOfNulls<Any?>(if (StringDecoder.decode(108416544, 1042122459, -1843666052, byteArrayOf(), -116103446, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decode(-1843720216, byteArrayOf(-44), -107179703, -358281166, -1139069238, false).toInt() <= 1) 0 else 1] = callResult
        return CallDispatcher.invokeByCode(null, CallDispatcher.resultWrapCode, args) as kotlin.Result<Any?>
    }
}
