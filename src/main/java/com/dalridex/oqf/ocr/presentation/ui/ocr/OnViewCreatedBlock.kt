package com.dalridex.oqf.ocr.presentation.ui.ocr

import android.view.View
import kotlinx.coroutines.delay

/**
 * 📌 Runs after onViewCreated: waits briefly, then sets the accessibility intro on the view
 */
internal suspend fun onViewCreatedBlock(view: View, fragment: OcrScanFragment) {
    delay(100)

    view.contentDescription =
        fragment.accessibilityIntro(fragment.ocrScanArguments.identificationType)
}
