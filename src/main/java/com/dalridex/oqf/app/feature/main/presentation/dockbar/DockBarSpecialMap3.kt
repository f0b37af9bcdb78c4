/*
 * Turns tabFlow into a Flow of TabState. collect wraps the downstream collector in a
 * DockBarSpecialMap3Collector and hands that wrapper, with the current continuation, to
 * CallDispatcher3.dispatch under COLLECT, so tabFlow is collected through the dispatcher.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.StringDecoder
import unnamed.TabState

class DockBarSpecialMap3(@JvmField val tabFlow: Flow<*>) : Flow<TabState> {

    override suspend fun collect(collector: FlowCollector<TabState>) {
        // The parsed value is discarded, but parseInt still throws NumberFormatException if the
        // decoded text is not an integer, which ends collection before any dispatch.
        Integer.parseInt(StringDecoder.decodeString(1017203749, byteArrayOf(-87), -1421182575, false))
        val flow = tabFlow
        val mappingCollector = DockBarSpecialMap3Collector<Any?>(collector)
        val method = CallDispatcher3.COLLECT
        // Collects the source flow through the dispatcher, which may return the suspension marker
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(-806444135, 981634270, byteArrayOf(-57),
                        -694323432, -592319634, false)) > 1) 2 else 1
            )
            // Both slot indices come from comparing parsed numbers with 1 and 0, so both writes
            // must land inside the array sized above or an ArrayIndexOutOfBoundsException is
            // thrown.
            args[if (Integer.parseInt(StringDecoder.decodeString(1017203749, byteArrayOf(-87), -1421182575, false)) > 1) 1 else 0] = mappingCollector
            args[if (Integer.parseInt(StringDecoder.decodeString(-1375189217, byteArrayOf(-79), -594652148, false)) > 0) 1 else 0] = continuation
            // The value returned here becomes the result of the suspend block, so collect finishes
            // either with that value or when the continuation is resumed.
            CallDispatcher3.dispatch(flow, method, args)
        }
    }
}
