/*
 * Presents an untyped upstream flow as a flow of HomeModuleState3. collect wraps the given
 * collector in a new HomeViewModelMap11Collector, which maps each element. It then starts the
 * upstream's collect through CallDispatcher3, passing that wrapper and the current continuation,
 * so mapped values reach the caller's collector.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.HomeModuleState3
import unnamed.StringDecoder

class HomeViewModelMap11Flow(
    @JvmField val upstream: Flow<*>
) : Flow<HomeModuleState3> {

    override suspend fun collect(collector: FlowCollector<HomeModuleState3>) {
        Integer.parseInt(StringDecoder.decode(-1105375565, byteArrayOf(4), 2064971399, false))
        // A fresh wrapper per collect call keeps each collector's downstream separate.
        val mappingCollector: FlowCollector<*> = HomeViewModelMap11Collector<Any?>(collector)
        // Collects the upstream flow into the mapping collector through the call table
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(-1587594541, byteArrayOf(-59), 1453315312, -1272711821, false)) <= 3) 2 else 3
            )
            // The array has 2 slots when the first decoded number is at most 3, else 3; the
            // mapping collector goes to slot 1 when the next decoded number exceeds 1, else slot
            // 0.
            args[if (Integer.parseInt(StringDecoder.decode(-1105375565, byteArrayOf(4), 2064971399, false)) > 1) 1 else 0] = mappingCollector
            // The continuation goes to slot 1 when this decoded number is positive, else slot 0.
            args[if (Integer.parseInt(StringDecoder.decode(-1780145154, byteArrayOf(-31), -721945992, 706204093, false)) > 0) 1 else 0] = continuation
            // A coroutine-suspended result leaves collect suspended until the continuation is
            // resumed; any other result ends collect immediately.
            CallDispatcher3.invokeByCode(upstream, CallDispatcher3.COLLECT, args)
        }
    }
}
