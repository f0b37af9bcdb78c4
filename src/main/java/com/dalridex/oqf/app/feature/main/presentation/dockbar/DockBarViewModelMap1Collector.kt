/*
 * Does the per-value step for DockBarViewModelMap1: each MainTabType that arrives becomes one
 * DockBarItem holding a boolean flag. The item goes to the downstream collector through
 * ConstantTable's EMIT_CODE instead of a direct emit call. The suspension marker is fetched first,
 * so the emit result can be checked against it by identity.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import com.dalridex.oqf.app.feature.main.presentation.MainTabType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.DockBarItem
import unnamed.StringDecoder

class `DockBarViewModelMap1Collector`(val downstream: FlowCollector<DockBarItem>) : FlowCollector<MainTabType> {
  override suspend fun emit(value: MainTabType) {
    val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(296161273, byteArrayOf(-74), -899380510, -1824125603, -2039885617, false)) > 1) 1 else 0))
    Integer.parseInt(StringDecoder.decode(296161273, byteArrayOf(-74), -899380510, -1824125603, -2039885617, false))
    Integer.parseInt(StringDecoder.decode(296161273, byteArrayOf(-74), -899380510, -1824125603, -2039885617, false))
    // HOME gets its flag from one parsed value tested against 0. Every other tab type gets it from
    // a different parsed value tested against 1.
    val item = DockBarItem(if (value == MainTabType.HOME) Integer.parseInt(StringDecoder.decode(602859772, byteArrayOf(2), -1209875368, 937363948, -1187097412, false)) > 0 else Integer.parseInt(StringDecoder.decode(296161273, byteArrayOf(-74), -899380510, -1824125603, -2039885617, false)) > 1)
    // Runs downstream.emit through the dispatcher with this call's continuation.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
      val result = ConstantTable.invokeByCode(downstream, ConstantTable.EMIT_CODE, arrayOf<Any?>(item, continuation))
      // If the dispatched emit suspended, the marker is returned so this emit suspends too.
      // Otherwise Unit ends the emit at once.
      if (result === suspended) suspended else Unit
    }
  }
}
