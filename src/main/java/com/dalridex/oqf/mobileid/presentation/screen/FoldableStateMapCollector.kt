/*
 * Maps each window layout to exactly one foldable state, based on its first folding feature, and
 * emits that state downstream.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FoldableStateMapCollector(
    private val downstream: FlowCollector<FoldableDeviceState>,
    private val supportsFolding: Boolean,
) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        val foldingFeature = value.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
        // A half-opened fold gives FOLDED and a flat one gives UNFOLDED. Otherwise a device
        // without folding support gives NON_FOLDABLE, and any other device defaults to FOLDED, so
        // UNKNOWN is never emitted.
        val emittedState = when {
            foldingFeature?.state == FoldingFeature.State.HALF_OPENED -> FoldableDeviceState.FOLDED
            foldingFeature?.state == FoldingFeature.State.FLAT -> FoldableDeviceState.UNFOLDED
            !supportsFolding -> FoldableDeviceState.NON_FOLDABLE
            else -> FoldableDeviceState.FOLDED
        }
        downstream.emit(emittedState)
    }
}
