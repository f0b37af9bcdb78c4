/*
 * Holds the suspended state of ErrorMessages.fetchMobileIdVp. On resume it stores the value, marks
 * the state word and calls the function again with itself as the continuation. Unless that call is
 * still suspended, the returned value is wrapped as a Result through the boxResultCode dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestMobileIdVpByAppLinkContinuation(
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

    public override fun invokeSuspend(invoker: Result<Any?>): Any? {
        result = invoker
        // MIN_VALUE is chosen only when the parsed number is Integer.MIN_VALUE or -2147483647. Any
        // other number selects -2147483647, which sets the sign bit and bit 0.
        resultState = resultState or 
            (if (Integer.parseInt(StringDecoder.decode(-213835763, byteArrayOf(), -1454343677, -491144710, false)) <= -2147483647) Integer.MIN_VALUE else -2147483647)
        
        val fetchResult = ErrorMessages.fetchMobileIdVp(null, null, this)
        // The marker is compared by identity (===), so only the very object this dispatch returns
        // is treated as the suspended signal.
        val suspendedMarker = ConstantTable.invokeByCode(
            null, 
            ConstantTable.suspendedMarkerCode, 
            arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-3439256, -1893130629, byteArrayOf(-61), -1409466991, false)) > 1) 1 else 0)
        )
        
        // Still suspended: hand the marker back to the caller
        if (fetchResult === suspendedMarker) return fetchResult
        
        return ConstantTable.invokeByCode(
            null, 
            ConstantTable.boxResultCode, 
            arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(-1136250820, -739242653, byteArrayOf(57), false)) > 0) 1 else 0
            ).apply { 
                this[if (Integer.parseInt(StringDecoder.decode(-3439256, -1893130629, byteArrayOf(-61), -1409466991, false)) > 1) 1 else 0] = fetchResult 
            }
        ) as Result<*>
    }
}
