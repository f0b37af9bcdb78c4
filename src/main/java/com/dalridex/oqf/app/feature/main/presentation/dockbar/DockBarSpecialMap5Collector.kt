/*
 * Maps each MainTabType from upstream to a TabState, with FULL_MENU taking one branch and every
 * other type the other, and forwards the result to unsafeFlow by dispatching ConstantTable.EMIT
 * with the state and the continuation.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import com.dalridex.oqf.app.feature.main.presentation.MainTabType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.StringDecoder
import unnamed.TabState

class DockBarSpecialMap5Collector<T>(@JvmField val unsafeFlow: FlowCollector<*>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val collector = unsafeFlow
        // The parsed number is discarded, but a decoded text that is not an integer throws
        // NumberFormatException and stops this emit.
        Integer.parseInt(StringDecoder.decodeStringA(48313762, -114672798, byteArrayOf(9), false))
        // A null or any value that is not a MainTabType makes the cast throw, ending collection
        // with that exception.
        val type = value as MainTabType
        Integer.parseInt(StringDecoder.decodeStringA(48313762, -114672798, byteArrayOf(9), false))
        // FULL_MENU compares its parsed number with 0 and every other type compares with 1, so the
        // flag is worked out separately for each branch.
        val tabState = if (type == MainTabType.FULL_MENU)
            TabState(Integer.parseInt(StringDecoder.decodeString(1454894802, byteArrayOf(52), -1038609206,
                    false)) > 0)
        else
            TabState(Integer.parseInt(StringDecoder.decodeStringA(48313762, -114672798, byteArrayOf(9),
                    false)) > 1)
        // Emits the mapped state downstream through the dispatcher
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ConstantTable.dispatch(collector, ConstantTable.EMIT, arrayOf(tabState, continuation))
        }
    }
}
