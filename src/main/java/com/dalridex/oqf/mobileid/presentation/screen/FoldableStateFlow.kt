/*
 * Turns window layout updates into foldable device states: each collection of this flow collects
 * the source and passes every layout through FoldableStateMapCollector.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoldableStateFlow(
    private val source: Flow<WindowLayoutInfo>,
    private val supportsFolding: Boolean,
) : Flow<FoldableDeviceState> {
    override suspend fun collect(collector: FlowCollector<FoldableDeviceState>) {
        source.collect(FoldableStateMapCollector(collector, supportsFolding))
    }
}
