/*
 * Maps each MainTabType to a DockBarItem for DockBarViewModelMap2. The only difference from the
 * other collectors is which tab gets the first flag test. The item is passed to downstream through
 * ConstantTable's EMIT_CODE along with this call's continuation. The suspension marker fetched at
 * the start decides whether emit suspends or returns Unit.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import com.dalridex.oqf.app.feature.main.presentation.MainTabType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.DockBarItem
import unnamed.StringDecoder

class `DockBarViewModelMap2Collector`(val downstream: FlowCollector<DockBarItem>) : FlowCollector<MainTabType> {
  override suspend fun emit(value: MainTabType) {
    val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(890670568, byteArrayOf(), -969842673, -994055590, 1566839741, false)) > 1) 1 else 0))
    Integer.parseInt(StringDecoder.decode(890670568, byteArrayOf(), -969842673, -994055590, 1566839741, false))
    Integer.parseInt(StringDecoder.decode(890670568, byteArrayOf(), -969842673, -994055590, 1566839741, false))
    // ASSET tests one parsed value against 0. All other tab types test the value used for the
    // marker lookup against 1.
    val item = DockBarItem(if (value == MainTabType.ASSET) Integer.parseInt(StringDecoder.decode(-1480915479, 1776589593, byteArrayOf(83), 1841530793, false)) > 0 else Integer.parseInt(StringDecoder.decode(890670568, byteArrayOf(), -969842673, -994055590, 1566839741, false)) > 1)
    // Runs downstream.emit through the dispatcher with this call's continuation.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
      val result = ConstantTable.invokeByCode(downstream, ConstantTable.EMIT_CODE, arrayOf<Any?>(item, continuation))
      // The marker passes through so a suspended downstream emit suspends this one as well.
      if (result === suspended) suspended else Unit
    }
  }
}
