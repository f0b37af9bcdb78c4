/*
 * Makes the detail card's root view visible and requests the card's initial accessibility focus.
 * It then posts a step that clears the previous detail item on a later pass.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.view.View
import androidx.core.view.isVisible

class DetailCardPreDrawRunnable(
    private val view: View,
    private val fragment: MobileIdCardDetailFragment,
) : Runnable {
    override fun run() {
        fragment.binding.root.isVisible = true
        fragment.requestInitialCardAccessibilityFocus()
        // Posting rather than calling directly defers the clear until after this runnable returns,
        // and that step rechecks the binding and attachment.
        fragment.binding.root.post(DetailCardClearRunnable(fragment))
    }
}
