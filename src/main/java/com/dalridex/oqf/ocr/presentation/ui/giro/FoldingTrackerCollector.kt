/*
 * Records the state of the window's first fold on the fragment and calls restartFragment when an
 * already known state changes.
 */
package com.dalridex.oqf.ocr.presentation.ui.giro

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FoldingTrackerCollector(private val fragment: GiroFragment) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        val displayFeature = value.displayFeatures
            .filterIsInstance<FoldingFeature>()
            .firstOrNull()

        // This is null when there is no fold, so losing a fold that was seen before also causes a
        // restart.
        val newFoldingState = displayFeature?.state

        // Restart only when a previously known folding state has changed
        if (fragment.foldingState != null && fragment.foldingState != newFoldingState) {
            fragment.restartFragment()
        }
        // This is stored after the check so that the next emission compares against this value;
        // the first emission only records it.
        fragment.foldingState = newFoldingState
    }

}
