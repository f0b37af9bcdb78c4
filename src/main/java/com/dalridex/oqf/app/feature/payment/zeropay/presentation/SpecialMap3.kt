/*
 * Turns a flow of ZeroPayTabType values into a flow of ZeroPayTabItemModel values by routing
 * collection through a SpecialMap3Collector. collect builds that wrapper around the downstream
 * collector and stores it in an argument array. The continuation goes into the same array before
 * CallDispatcher3 runs FLOW_COLLECT on the upstream flow.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.StringDecoder
import unnamed.ZeroPayTabItemModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SpecialMap3(
    val `$this_unsafeTransform`: Flow<ZeroPayTabType>,
) : Flow<ZeroPayTabItemModel> {
    override suspend fun collect(collector: FlowCollector<ZeroPayTabItemModel>) {
        // The number is discarded. This call only stops collect if the decoded text cannot be
        // parsed, since parseInt then throws NumberFormatException.
        Integer.parseInt(
            StringDecoder.decodeStringH(
                -1639945553,
                1991837391,
                -1557372145,
                byteArrayOf(121),
                1103060497,
                false,
            )
        )
        val mapCollector = SpecialMap3Collector(collector)
        // The array size comes from a separate parsed number: 2 slots above 1, else 1.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringWithFourKeys(
                        1669203605,
                        byteArrayOf(37),
                        -1438446348,
                        2039197633,
                        1058612624,
                        false,
                    )
                ) > 1
            ) 2 else 1
        )
        // The slot index uses the same decoding arguments as the discarded parse above: slot 1
        // when the number is above 1, else slot 0.
        args[
            if (Integer.parseInt(
                    StringDecoder.decodeStringH(
                        -1639945553,
                        1991837391,
                        -1557372145,
                        byteArrayOf(121),
                        1103060497,
                        false,
                    )
                ) > 1
            ) 1 else 0
        ] = mapCollector
        // Hands the mapping collector and the continuation to the dispatcher.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            args[
                if (Integer.parseInt(
                        StringDecoder.decodeStringB(
                            byteArrayOf(100),
                            -624042575,
                            -1636564344,
                            false,
                        )
                    ) > 0
                ) 1 else 0
            ] = continuation
            // The lambda returns dispatch's result. A suspension marker keeps collect suspended
            // until the dispatcher resumes the continuation, and any other value ends collect
            // immediately.
            CallDispatcher3.dispatch(`$this_unsafeTransform`, CallDispatcher3.FLOW_COLLECT, args)
        }
    }
}
