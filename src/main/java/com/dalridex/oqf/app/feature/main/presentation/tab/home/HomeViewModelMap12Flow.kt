/*
 * Exposes an untyped upstream flow as a flow of SavingsModuleState. collect wraps the supplied
 * collector in a new HomeViewModelMap12Collector, which converts each element. It then calls the
 * upstream's collect through CallDispatcher3 with that wrapper and the current continuation, so
 * the caller receives mapped values.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.SavingsModuleState
import unnamed.StringDecoder

class HomeViewModelMap12Flow(
    @JvmField val upstream: Flow<*>
) : Flow<SavingsModuleState> {

    override suspend fun collect(collector: FlowCollector<SavingsModuleState>) {
        // Integer.parseInt throws NumberFormatException when the decoded text is not a base-10
        // integer, ending collect before any wrapper exists.
        Integer.parseInt(StringDecoder.decode(-1043986829, -342306598, -1282205929, byteArrayOf(12), 1545987813, false))
        val mappingCollector: FlowCollector<*> = HomeViewModelMap12Collector<Any?>(collector)
        // Collects the upstream flow into the mapping collector through the call table
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(byteArrayOf(10), 2131887467, 1552778698, false)) <= 3) 2 else 3
            )
            // The array holds 2 slots when the first decoded number is at most 3, else 3; the
            // wrapper goes to slot 1 when the next number exceeds 1, else slot 0.
            args[if (Integer.parseInt(StringDecoder.decode(-1043986829, -342306598, -1282205929, byteArrayOf(12), 1545987813, false)) > 1) 1 else 0] = mappingCollector
            // The continuation lands in slot 1 for a positive decoded number, else slot 0.
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-14), -1344473981, -1617510642, -1083741014, 690050963, false)) > 0) 1 else 0] = continuation
            // A coroutine-suspended return leaves collect suspended until the continuation is
            // resumed.
            CallDispatcher3.invokeByCode(upstream, CallDispatcher3.COLLECT, args)
        }
    }
}
