/*
 * Builds a 500 millisecond duration, suspends on a dispatched delay, and then dispatches a process
 * exit with status 0. Each step goes through DispatchTable.dispatchByCode. The size of each
 * argument array and the slot of each value come from decoded strings, parsed as ints, compared
 * against fixed bounds. The delay receives this function's own continuation, so a resume carries
 * on to the exit step. The function never returns normally.
 */
package com.dalridex.oqf.app.feature.main.presentation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import unnamed.DispatchTable
import unnamed.StringDecoder

// Waits 500 ms, then exits the process.
suspend fun collectUiEventStepTwo() {
    // The array holds 2 slots when the parsed value exceeds 1, and 1 slot otherwise. Non-numeric
    // decoded text throws NumberFormatException here and at every later parse.
    val durationArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(
                StringDecoder.decodeStringG(
                    1315922243,
                    byteArrayOf(),
                    714116542,
                    -1362517838,
                    -1052427808,
                    false
                )
            ) > 1
        ) 2
        else 1
    )
    // The 500 goes to slot 1 when the parsed value exceeds 1, and to slot 0 otherwise.
    durationArgs[if (Integer.parseInt(
            StringDecoder.decodeStringE(
                byteArrayOf(-1), 1001676191, -32000102, -2051705714,
                -1677677202, false
            )
        ) > 1
    ) 1
    else 0] = 500
    // The unit goes to slot 1 when its parsed value is positive, and to slot 0 otherwise.
    durationArgs[if (Integer.parseInt(
            StringDecoder.decodeStringD(
                -723688715,
                1749744012, byteArrayOf(-99),
                -619190818, false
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
                    StringDecoder.decodeStringG(
                        1315922243,
                        byteArrayOf(),
                        714116542,
                        -1362517838,
                        -1052427808,
                        false
                    )
                ) > 3
            ) 3
            else 2
        )
        // The delay array above holds 3 slots when its parsed value exceeds 3, and 2 otherwise.
        // The duration goes to slot 1 when this parsed value exceeds 1, and to slot 0 otherwise.
        delayArgs[if (Integer.parseInt(
                StringDecoder.decodeStringE(
                    byteArrayOf(-1), 1001676191, -32000102,
                    -2051705714, -1677677202, false
                )
            ) > 1
        ) 1
        else 0] = duration
        // The continuation goes to slot 0 when the parsed value is at most 0, and to slot 1
        // otherwise.
        delayArgs[if (Integer.parseInt(
                StringDecoder.decodeStringD(
                    -723688715,
                    1749744012, byteArrayOf(-99),
                    -619190818, false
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
        StringDecoder.decodeStringH(
            -77374161,
            byteArrayOf(),
            772790926,
            false
        )
    )
}
