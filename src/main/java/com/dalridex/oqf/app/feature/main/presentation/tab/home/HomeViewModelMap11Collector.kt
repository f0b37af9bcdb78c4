/*
 * Maps each upstream element to a HomeModuleState3 and forwards it. emit casts the element to
 * InsightState, maps it with InsightStateMapper.toModuleState, then hands the result to the
 * wrapped downstream collector's emit through ConstantTable. For each collect call,
 * HomeViewModelMap11Flow wraps its caller's collector in this class.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.HomeModuleState3
import unnamed.InsightState
import unnamed.InsightStateMapper
import unnamed.StringDecoder

class HomeViewModelMap11Collector<T>(
    @JvmField val downstream: FlowCollector<*>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Integer.parseInt throws NumberFormatException when the decoded text is not a base-10
        // integer, which ends emit before the element is read.
        Integer.parseInt(StringDecoder.decode(269128023, 892632108, byteArrayOf(20), 1272970006, 373363602, false))
        // A null element passes this cast; an element of any other type throws ClassCastException.
        val state = value as InsightState?
        Integer.parseInt(StringDecoder.decode(269128023, 892632108, byteArrayOf(20), 1272970006, 373363602, false))
        val moduleState: HomeModuleState3? = InsightStateMapper.toModuleState(state)
        // Passes the mapped value on to the downstream collector's emit through the call table
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(912934554, byteArrayOf(), 249652938, -2118295523, false)) > 1) 2 else 1
            )
            // The array has 2 slots when the first decoded number exceeds 1, else 1; the mapped
            // state goes to slot 1 when the next decoded number exceeds 1, else slot 0.
            args[if (Integer.parseInt(StringDecoder.decode(269128023, 892632108, byteArrayOf(20), 1272970006, 373363602, false)) > 1) 1 else 0] = moduleState
            args[1] = continuation
            // This call's return value becomes the lambda's result. The coroutine-suspended marker
            // suspends emit until the continuation is resumed, and any other value lets emit
            // return at once.
            ConstantTable.invokeByCode(downstream, ConstantTable.EMIT, args)
        }
    }
}
