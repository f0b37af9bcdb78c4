/*
 * Turns tabFlow into a Flow of TabState. collect wraps the downstream collector in a
 * DockBarSpecialMap5Collector and passes it with the continuation to CallDispatcher3.dispatch
 * under COLLECT, so upstream values reach that collector's emit.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.StringDecoder
import unnamed.TabState

class DockBarSpecialMap5(@JvmField val tabFlow: Flow<*>) : Flow<TabState> {

    override suspend fun collect(collector: FlowCollector<TabState>) {
        // The result is discarded, yet parseInt throws NumberFormatException on a decoded text
        // that is not an integer, which aborts collect before dispatch.
        Integer.parseInt(StringDecoder.decodeStringA(-86597396, 807016809, byteArrayOf(41), false))
        val flow = tabFlow
        val mappingCollector = DockBarSpecialMap5Collector<Any?>(collector)
        val method = CallDispatcher3.COLLECT
        // Collects the source flow through the dispatcher, which may return the suspension marker
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(-58), -1364590557, -449342568,
                        -1903182775, false)) > 1) 2 else 1
            )
            // Both indices are picked by comparing parsed numbers with 1 and 0, so each must fall
            // within the array length chosen above.
            args[if (Integer.parseInt(StringDecoder.decodeStringA(-86597396, 807016809, byteArrayOf(41), false)) > 1) 1 else 0] = mappingCollector
            args[if (Integer.parseInt(StringDecoder.decodeString(250696350, byteArrayOf(-74), -959593241, false)) > 0) 1 else 0] = continuation
            // The dispatcher gets the flow, the method and the arguments, and collect completes
            // with what it returns or when the continuation is resumed.
            CallDispatcher3.dispatch(flow, method, args)
        }
    }
}
