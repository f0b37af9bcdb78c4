/*
 * Enabled back callback that swallows every back press without acting.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.activity.OnBackPressedCallback

private class SelfieBackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = Unit
}
