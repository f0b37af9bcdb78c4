package com.dalridex.oqf.ocr.presentation.ui.ocr

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * 📌 WindowLayoutInfo collector
 * - Restarts the fragment when the foldable's fold state changes
 */
class FoldingStateCollector(private val fragment: OcrScanFragment) :
    FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(value: WindowLayoutInfo) {
        handleLayoutInfo(value)
    }

    private suspend fun handleLayoutInfo(windowLayoutInfo: WindowLayoutInfo) {
        val currentState =
            windowLayoutInfo.displayFeatures.filterIsInstance<FoldingFeature>()
                .firstOrNull()?.state

        Timber.i("windowInfoTracker lastFoldState:" + fragment.lastFoldState)
        Timber.i("windowInfoTracker currentState:" + currentState)

        if (fragment.lastFoldState != null && fragment.lastFoldState != currentState) {
            // Fold state changed since the last emission: restart the fragment
            fragment.restartFragment()
        }

        fragment.lastFoldState = currentState
    }
}
