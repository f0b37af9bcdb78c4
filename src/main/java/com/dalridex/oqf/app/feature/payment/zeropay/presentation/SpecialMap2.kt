/*
 * Turns a flow of ZeroPayTabType values into a flow of ZeroPayTabItemModel values. collect wraps
 * the downstream collector in a SpecialMap2Collector, which does the per-value mapping. It then
 * has CallDispatcher3 run FLOW_COLLECT on the upstream flow, passing the wrapper and the current
 * continuation in an argument array.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.StringDecoder
import unnamed.ZeroPayTabItemModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SpecialMap2(
    val `$this_unsafeTransform`: Flow<ZeroPayTabType>,
) : Flow<ZeroPayTabItemModel> {
    override suspend fun collect(collector: FlowCollector<ZeroPayTabItemModel>) {
        // The parsed number is thrown away. This call only affects collect if the decoded text is
        // not a number, because parseInt then throws NumberFormatException before anything is
        // collected.
        Integer.parseInt(
            StringDecoder.decodeStringB(
                byteArrayOf(-78),
                272115091,
                380423194,
                false,
            )
        )
        val mapCollector = SpecialMap2Collector(collector)
        // The array has 2 slots when the parsed number is above 1, otherwise 1.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringA(
                        1881612921,
                        1762133378,
                        byteArrayOf(12),
                        false,
                    )
                ) > 1
            ) 2 else 1
        )
        // The wrapper goes in slot 1 when this parsed number is above 1, otherwise in slot 0.
        args[
            if (Integer.parseInt(
                    StringDecoder.decodeStringB(
                        byteArrayOf(-78),
                        272115091,
                        380423194,
                        false,
                    )
                ) > 1
            ) 1 else 0
        ] = mapCollector
        // Hands the mapping collector and the continuation to the dispatcher.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            args[
                if (Integer.parseInt(
                        StringDecoder.decodeStringC(
                            -2026997016,
                            byteArrayOf(103),
                            -45337707,
                            false,
                        )
                    ) > 0
                ) 1 else 0
            ] = continuation
            // Whatever dispatch returns becomes the lambda's result. The coroutine suspension
            // marker suspends collect until the continuation is resumed, and any other value lets
            // collect return at once.
            CallDispatcher3.dispatch(`$this_unsafeTransform`, CallDispatcher3.FLOW_COLLECT, args)
        }
    }
}
