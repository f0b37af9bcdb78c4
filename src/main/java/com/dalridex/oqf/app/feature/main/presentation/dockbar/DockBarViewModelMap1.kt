/*
 * Turns a Flow of MainTabType into a Flow of DockBarItem. collect wraps the caller's collector in
 * DockBarViewModelMap1Collector, which maps each upstream value, then starts upstream collection
 * through CallDispatcher3 instead of calling it directly. The dispatched call gets the wrapping
 * collector and this call's continuation in one argument array. Its result decides whether collect
 * suspends or returns at once.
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

class `DockBarViewModelMap1`(val upstream: Flow<MainTabType>) : Flow<DockBarItem> {
  override suspend fun collect(collector: FlowCollector<DockBarItem>) {
    Integer.parseInt(StringDecoder.decode(-1880375369, byteArrayOf(-95), -2125395904, 951611055, -1710665108, false))
    val flow = upstream
    val mappedCollector = DockBarViewModelMap1Collector(collector)
    // Runs upstream.collect through the dispatcher with this call's continuation.
    suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
      val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-551123071, -617847820, -1362346913, byteArrayOf(-105), false)) <= 3) 2 else 3)
      // The collector's slot is picked by testing one parsed decoded number against 1, while the
      // completion slot below tests a different one against 0, so the two indices are worked out
      // separately.
      args[if (Integer.parseInt(StringDecoder.decode(-1880375369, byteArrayOf(-95), -2125395904, 951611055, -1710665108, false)) > 1) 1 else 0] = mappedCollector
      args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-26), -1935653587, -2102896635, false)) > 0) 1 else 0] = completion
      val result = CallDispatcher3.invokeByCode(flow, CallDispatcher3.COLLECT_CODE, args)
      val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1880375369, byteArrayOf(-95), -2125395904, 951611055, -1710665108, false)) <= 1) 0 else 1))
      // The ConstantTable marker is compared by identity. Passing it back unchanged reports that
      // the dispatched collect suspended. Any other result is dropped and Unit is returned, so
      // collect finishes in place.
      if (result === suspended) result else Unit
    }
  }
}
