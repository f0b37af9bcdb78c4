/*
 * Maps each MainTabType to a DockBarItem whose flag depends on whether the tab is PRODUCT. The
 * item is then sent to the downstream collector through ConstantTable's EMIT_CODE. Before the item
 * is built, the suspension marker is fetched so that emit can pass on a downstream suspension or
 * otherwise return Unit.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import com.dalridex.oqf.app.feature.main.presentation.MainTabType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.DockBarItem
import unnamed.StringDecoder

class `DockBarViewModelMap3Collector`(val downstream: FlowCollector<DockBarItem>) : FlowCollector<MainTabType> {
  override suspend fun emit(value: MainTabType) {
    val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-20), -518230094, -729106844, false)) > 1) 1 else 0))
    Integer.parseInt(StringDecoder.decode(byteArrayOf(-20), -518230094, -729106844, false))
    Integer.parseInt(StringDecoder.decode(byteArrayOf(-20), -518230094, -729106844, false))
    // PRODUCT tests one parsed value against 0. Every other tab tests the same value used for the
    // marker lookup against 1.
    val item = DockBarItem(if (value == MainTabType.PRODUCT) Integer.parseInt(StringDecoder.decode(1395296601, byteArrayOf(124), -545346792, 1121264608, false)) > 0 else Integer.parseInt(StringDecoder.decode(byteArrayOf(-20), -518230094, -729106844, false)) > 1)
    // Runs downstream.emit through the dispatcher with this call's continuation.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
      val result = ConstantTable.invokeByCode(downstream, ConstantTable.EMIT_CODE, arrayOf<Any?>(item, continuation))
      if (result === suspended) suspended else Unit
    }
  }
}
