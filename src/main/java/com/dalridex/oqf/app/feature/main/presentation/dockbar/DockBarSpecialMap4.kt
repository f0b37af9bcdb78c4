/*
 * Turns tabFlow into a Flow of TabState. collect wraps the downstream collector in a
 * DockBarSpecialMap4Collector, which maps each MainTabType, and passes it with the continuation to
 * CallDispatcher3.dispatch under COLLECT, so each upstream value reaches that collector's emit.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.StringDecoder
import unnamed.TabState

class DockBarSpecialMap4(@JvmField val tabFlow: Flow<*>) : Flow<TabState> {

    override suspend fun collect(collector: FlowCollector<TabState>) {
        // Only the parse matters here, because its result is dropped: a decoded text that is not
        // an integer throws NumberFormatException before the flow is touched.
        Integer.parseInt(StringDecoder.decodeStringA(1802838870, 584683289, byteArrayOf(79), false))
        val flow = tabFlow
        val mappingCollector = DockBarSpecialMap4Collector<Any?>(collector)
        val method = CallDispatcher3.COLLECT
        // Collects the source flow through the dispatcher, which may return the suspension marker
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(106), -1602812990, -421119037,
                        -952137104, 158569479, false)) > 1) 2 else 1
            )
            // The array length and both indices depend on parsed numbers, so if the two indices
            // match, the continuation overwrites the collector in the same slot.
            args[if (Integer.parseInt(StringDecoder.decodeStringA(1802838870, 584683289, byteArrayOf(79), false)) > 1) 1 else 0] = mappingCollector
            args[if (Integer.parseInt(StringDecoder.decodeStringA(-2058861524, 1339264111, byteArrayOf(33), false)) > 0) 1 else 0] = continuation
            // The dispatcher gets the flow, the COLLECT method and the argument array, and its
            // return value ends the suspend block.
            CallDispatcher3.dispatch(flow, method, args)
        }
    }
}
