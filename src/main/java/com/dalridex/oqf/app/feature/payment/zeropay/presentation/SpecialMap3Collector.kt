/*
 * Maps each upstream ZeroPayTabType to a ZeroPayTabItemModel holding a boolean and hands it to the
 * wrapped collector. The boolean depends on whether the value is UseGuide and on two parsed
 * numbers. Forwarding goes through ConstantTable's COLLECTOR_EMIT with the model and the
 * continuation, so emit suspends whenever that call does.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.StringDecoder
import unnamed.ZeroPayTabItemModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SpecialMap3Collector(
    val `$this_unsafeTransform`: FlowCollector<ZeroPayTabItemModel>,
) : FlowCollector<ZeroPayTabType> {
    override suspend fun emit(value: ZeroPayTabType) {
        // Results are unused here and in the identical call below. Only a NumberFormatException
        // from unparsable text changes behaviour, by aborting emit before forwarding.
        Integer.parseInt(
            StringDecoder.decodeStringH(
                1329607430,
                -275464284,
                23242865,
                byteArrayOf(38),
                754767974,
                false,
            )
        )
        Integer.parseInt(
            StringDecoder.decodeStringH(
                1329607430,
                -275464284,
                23242865,
                byteArrayOf(38),
                754767974,
                false,
            )
        )
        // UseGuide yields true when its parsed number exceeds 0. Any other tab yields true when
        // the second parsed number, decoded with the same arguments as the unused calls above,
        // exceeds 1. For example, UseGuide with 0 falls through to false.
        val tabModel = if (value == ZeroPayTabType.UseGuide && Integer.parseInt(
                StringDecoder.decodeStringC(
                    -1949984962,
                    byteArrayOf(-85),
                    2016187482,
                    false,
                )
            ) > 0
        ) {
            ZeroPayTabItemModel(true)
        } else if (value != ZeroPayTabType.UseGuide && Integer.parseInt(
                StringDecoder.decodeStringH(
                    1329607430,
                    -275464284,
                    23242865,
                    byteArrayOf(38),
                    754767974,
                    false,
                )
            ) > 1
        ) {
            ZeroPayTabItemModel(true)
        } else {
            // Covers UseGuide with a number of 0 or less and other tabs with a number of 1 or
            // less.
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
