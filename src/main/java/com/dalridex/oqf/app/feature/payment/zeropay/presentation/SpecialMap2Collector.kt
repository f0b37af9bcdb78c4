/*
 * Maps each ZeroPayTabType from upstream to a ZeroPayTabItemModel built from a boolean, then
 * forwards it to the wrapped downstream collector. emit picks the boolean from the tab value and
 * two parsed numbers. It then has ConstantTable run COLLECTOR_EMIT on the wrapped collector with
 * the model and the continuation.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.StringDecoder
import unnamed.ZeroPayTabItemModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SpecialMap2Collector(
    val `$this_unsafeTransform`: FlowCollector<ZeroPayTabItemModel>,
) : FlowCollector<ZeroPayTabType> {
    override suspend fun emit(value: ZeroPayTabType) {
        // Both parse results here and below are discarded. They only matter if the decoded text is
        // not a number, in which case NumberFormatException ends emit before any model is
        // forwarded.
        Integer.parseInt(
            StringDecoder.decodeStringF(
                1940945522,
                729456644,
                -1361339052,
                byteArrayOf(61),
                false,
            )
        )
        Integer.parseInt(
            StringDecoder.decodeStringF(
                1940945522,
                729456644,
                -1361339052,
                byteArrayOf(61),
                false,
            )
        )
        // The model gets true for PaymentSearch when its parsed number is above 0, and true for
        // any other tab when the second parsed number is above 1. For example, Setting with a
        // parsed 2 gives true.
        val tabModel = if (value == ZeroPayTabType.PaymentSearch && Integer.parseInt(
                StringDecoder.decodeStringA(
                    -1733545229,
                    401340523,
                    byteArrayOf(),
                    false,
                )
            ) > 0
        ) {
            ZeroPayTabItemModel(true)
        } else if (value != ZeroPayTabType.PaymentSearch && Integer.parseInt(
                StringDecoder.decodeStringF(
                    1940945522,
                    729456644,
                    -1361339052,
                    byteArrayOf(61),
                    false,
                )
            ) > 1
        ) {
            ZeroPayTabItemModel(true)
        } else {
            // Reached for PaymentSearch when its number is 0 or less, and for every other tab when
            // its number is 1 or less.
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
