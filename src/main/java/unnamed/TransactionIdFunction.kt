/*
 * Builds a suspend block that waits and then returns a transaction id made of the sample-trx-
 * prefix and a Long from ConstantTable. The wait is amount milliseconds, where amount is 0 or 1,
 * converted to a Long through TimeDispatcher. The suspension itself goes through TimeDispatcher,
 * which is given the block's own continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope

internal fun transactionIdFunction(): suspend CoroutineScope.() -> String = {
    val amount = if (Integer.parseInt(StringDecoder.decode(-1558497807, 1192516271, byteArrayOf(105), -475612079, 1258945810, false)) > 0) 1 else 0
    val unit = DurationUnit.MILLISECONDS
    val duration = TimeDispatcher.dispatch(null, TimeDispatcher.TO_DURATION, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-21281837, -1850603519, byteArrayOf(-50), 457788674, false)) > 3) 3 else 2).also {
        it[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-14), 1378397722, -255526798, false)) > 1) 1 else 0] = amount
        it[if (Integer.parseInt(StringDecoder.decode(-1558497807, 1192516271, byteArrayOf(105), -475612079, 1258945810, false)) > 0) 1 else 0] = unit
    }) as Long
    // The dispatched delay receives the continuation itself and may return COROUTINE_SUSPENDED
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        TimeDispatcher.dispatch(null, TimeDispatcher.DELAY, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-21281837, -1850603519, byteArrayOf(-50), 457788674, false)) <= 3) 2 else 3).also {
            it[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-14), 1378397722, -255526798, false)) > 1) 1 else 0] = duration
            // The continuation's slot is fixed at index 1, while the duration's slot is computed.
            it[1] = continuation
        })
    }
    "sample-trx-" + (ConstantTable.invokeByCode(null, ConstantTable.LONG_SUPPLIER, arrayOfNulls<Any?>(0)) as Long)
}
