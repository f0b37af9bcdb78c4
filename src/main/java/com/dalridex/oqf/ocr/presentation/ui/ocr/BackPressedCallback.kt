package com.dalridex.oqf.ocr.presentation.ui.ocr

import androidx.activity.OnBackPressedCallback

/**
 * 📌 Consumes the system back press and does nothing (no-op).
 */
internal class BackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Swallow the back press so the default handling does not run
    }
}
