/*
 * Turns a Flow of MainTabType into a Flow of DockBarItem in the same way as DockBarViewModelMap1,
 * but uses DockBarViewModelMap2Collector for the per-value mapping. collect builds the wrapper,
 * then runs upstream collection through CallDispatcher3 with an argument array holding the wrapper
 * and this call's continuation. It suspends only when the dispatched result matches
 * ConstantTable's suspension marker.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import com.dalridex.oqf.app.feature.main.presentation.MainTabType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.ConstantTable
import unnamed.DockBarItem
import unnamed.StringDecoder

class `DockBarViewModelMap2`(val upstream: Flow<MainTabType>) : Flow<DockBarItem> {
  override suspend fun collect(collector: FlowCollector<DockBarItem>) {
    Integer.parseInt(StringDecoder.decode(-962039522, 1296365247, byteArrayOf(35), -1185262219, false))
    val flow = upstream
    val mappedCollector = DockBarViewModelMap2Collector(collector)
    // Runs upstream.collect through the dispatcher with this call's continuation.
    suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
      val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1956122225, 595782051, byteArrayOf(-83), 480659556, -86490072, false)) > 1) 2 else 1)
      args[if (Integer.parseInt(StringDecoder.decode(-962039522, 1296365247, byteArrayOf(35), -1185262219, false)) > 1) 1 else 0] = mappedCollector
      args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-110), 567628110, -1554989887, false)) > 0) 1 else 0] = completion
      val result = CallDispatcher3.invokeByCode(flow, CallDispatcher3.COLLECT_CODE, args)
      val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-962039522, 1296365247, byteArrayOf(35), -1185262219, false)) <= 1) 0 else 1))
      // An identity match with the marker lets collect suspend. Any other result becomes Unit.
      if (result === suspended) result else Unit
    }
  }
}
