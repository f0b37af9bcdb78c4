/*
 * Maps each MainTabType from upstream to a TabState and forwards it to unsafeFlow. INVESTMENT
 * takes one branch and every other type takes the other. Each branch sets the flag by comparing a
 * parsed number with its own threshold. The state goes downstream by dispatching
 * ConstantTable.EMIT with the state and the current continuation.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import com.dalridex.oqf.app.feature.main.presentation.MainTabType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.StringDecoder
import unnamed.TabState

/**
 * unsafeFlow is the downstream collector, typed with a star, so the state is handed on through the
 * dispatcher rather than by a typed emit call.
 */
class DockBarSpecialMap4Collector<T>(@JvmField val unsafeFlow: FlowCollector<*>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val collector = unsafeFlow
        // The parsed value is unused, but a decoded text that is not an integer throws
        // NumberFormatException and stops this emit.
        Integer.parseInt(StringDecoder.decodeString(649558515, 1226030457, -1087935770, byteArrayOf(-64),
                -1094470835, false))
        // A null or any value that is not a MainTabType makes this cast throw, so upstream must
        // emit only MainTabType values.
        val type = value as MainTabType
        Integer.parseInt(StringDecoder.decodeString(649558515, 1226030457, -1087935770, byteArrayOf(-64),
                -1094470835, false))
        // INVESTMENT compares its parsed number with 0, while every other type compares with 1, so
        // the two branches can give different flags even if the numbers match.
        val tabState = if (type == MainTabType.INVESTMENT)
            TabState(Integer.parseInt(StringDecoder.decodeString(-1438931875, -1426272599, -1488875890,
                    byteArrayOf(-43), false)) > 0)
        else
            TabState(Integer.parseInt(StringDecoder.decodeString(649558515, 1226030457, -1087935770,
                    byteArrayOf(-64), -1094470835, false)) > 1)
        // Emits the mapped state downstream through the dispatcher
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ConstantTable.dispatch(collector, ConstantTable.EMIT, arrayOf(tabState, continuation))
        }
    }
}
