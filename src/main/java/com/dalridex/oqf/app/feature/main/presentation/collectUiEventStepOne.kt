/*
 * Builds a 500 millisecond duration, suspends on a dispatched delay, and then dispatches a process
 * exit with status 0. Each step goes through DispatchTable.dispatchByCode. The size of each
 * argument array and the slot of each value come from comparing decoded strings, parsed as ints,
 * against fixed bounds. The delay receives this function's own continuation, so a resume carries
 * on to the exit step. The function never returns normally.
 */
package com.dalridex.oqf.app.feature.main.presentation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import unnamed.DispatchTable
import unnamed.StringDecoder

// Waits 500 ms, then exits the process.
suspend fun collectUiEventStepOne() {
    // The array holds 2 slots when the parsed value is at most 3, and 3 slots otherwise.
    // Non-numeric decoded text throws NumberFormatException here and at every later parse.
    val durationArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(
                StringDecoder.decodeStringC(
                    1520952431,
                    1380515009,
                    byteArrayOf(),
                    881520253,
                    -1158251269,
                    false
                )
            ) <= 3
        ) 2
        else 3
    )
    // The 500 goes to slot 1 when the parsed value exceeds 1, and to slot 0 otherwise.
    durationArgs[if (Integer.parseInt(
            StringDecoder.decodeStringE(
                byteArrayOf(17),
                843565456, -1440252164, 1774142031, -1546030245,
                false
            )
        ) > 1
    ) 1
    else 0] = 500
    // The unit goes to slot 1 when its parsed value is positive, and to slot 0 otherwise.
    durationArgs[if (Integer.parseInt(
            StringDecoder.decodeStringA(
                -487599971, -1254481512,
                byteArrayOf(127),
                false
            )
        ) > 0
    ) 1
    else 0] = DurationUnit.MILLISECONDS
    // The dispatch result is cast to Long. Any other result type throws ClassCastException.
    val duration = DispatchTable.dispatchByCode(null, DispatchTable.toDurationCode, durationArgs) as Long
    // The delay is dispatched with this function's continuation.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val delayArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(
                        1520952431,
                        1380515009,
                        byteArrayOf(),
                        881520253,
                        -1158251269,
                        false
                    )
                ) > 1
            ) 2
            else 1
        )
        // The duration goes to slot 1 when the parsed value exceeds 1, and to slot 0 otherwise.
        delayArgs[if (Integer.parseInt(
                StringDecoder.decodeStringE(
                    byteArrayOf(17),
                    843565456, -1440252164, 1774142031, -1546030245,
                    false
                )
            ) > 1
        ) 1
        else 0] = duration
        // The continuation goes to slot 0 when the parsed value is at most 0, and to slot 1
        // otherwise.
        delayArgs[if (Integer.parseInt(
                StringDecoder.decodeStringA(
                    -487599971, -1254481512,
                    byteArrayOf(127),
                    false
                )
            ) <= 0
        ) 0
        else 1] = continuation
        // If this dispatch returns COROUTINE_SUSPENDED, the function stays suspended until the
        // continuation is resumed. Any other return value lets it continue at once.
        DispatchTable.dispatchByCode(null, DispatchTable.delayCode, delayArgs)
    }
    // Status 0 is the only argument.
    DispatchTable.dispatchByCode(null, DispatchTable.exitProcessCode, arrayOf<Any?>(0))
    // This throw is reached only if the exit dispatch returns, so no path ends normally.
    throw RuntimeException(
        StringDecoder.decodeStringC(
            -1769146288,
            2005235344,
            byteArrayOf(),
            -217061762,
            -529799638,
            false
        )
    )
}
