/*
 * Starts enabled, so while registered it takes every back press.
 */
package com.dalridex.oqf.nshc.presentation.ui

import androidx.activity.OnBackPressedCallback

internal class NFilterBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() { /* Back 버튼 입력을 무시합니다 */
    }
}
