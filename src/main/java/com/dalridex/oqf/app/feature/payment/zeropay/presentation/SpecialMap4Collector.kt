/*
 * Maps each upstream ZeroPayTabType to a ZeroPayTabItemModel carrying a boolean and forwards it to
 * the wrapped downstream collector. The boolean is chosen from whether the value is Setting and
 * from two parsed numbers. The model and the continuation are then passed to ConstantTable as a
 * COLLECTOR_EMIT call on the wrapped collector.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.StringDecoder
import unnamed.ZeroPayTabItemModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SpecialMap4Collector(
    val `$this_unsafeTransform`: FlowCollector<ZeroPayTabItemModel>,
) : FlowCollector<ZeroPayTabType> {
    override suspend fun emit(value: ZeroPayTabType) {
        // The parsed value is dropped here and in the next call. These calls only matter if the
        // decoded text is not numeric, since NumberFormatException then ends emit before anything
        // is forwarded.
        Integer.parseInt(
            StringDecoder.decodeStringJ(
                976807126,
                -2118160581,
                byteArrayOf(),
                -1481047011,
                1544592709,
                false,
            )
        )
        Integer.parseInt(
            StringDecoder.decodeStringJ(
                976807126,
                -2118160581,
                byteArrayOf(),
                -1481047011,
                1544592709,
                false,
            )
        )
        // Setting maps to true when its parsed number is above 0. Any other tab maps to true when
        // the second parsed number, decoded with the same arguments as the dropped calls, is above
        // 1. For example, Setting with a parsed 1 gives true.
        val tabModel = if (value == ZeroPayTabType.Setting && Integer.parseInt(
                StringDecoder.decodeStringC(
                    -1515765003,
                    byteArrayOf(18),
                    9182223,
                    false,
                )
            ) > 0
        ) {
            ZeroPayTabItemModel(true)
        } else if (value != ZeroPayTabType.Setting && Integer.parseInt(
                StringDecoder.decodeStringJ(
                    976807126,
                    -2118160581,
                    byteArrayOf(),
                    -1481047011,
                    1544592709,
                    false,
                )
            ) > 1
        ) {
            ZeroPayTabItemModel(true)
        } else {
            // Taken by Setting when its number is 0 or less, and by other tabs when their number
            // is 1 or less.
            ZeroPayTabItemModel(false)
        }
        // Hands the mapped tab model and the continuation to the dispatcher.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            ConstantTable.dispatch(
                `$this_unsafeTransform`,
                ConstantTable.COLLECTOR_EMIT,
                arrayOf<Any?>(tabModel, continuation),
            )
        }
    }
}
