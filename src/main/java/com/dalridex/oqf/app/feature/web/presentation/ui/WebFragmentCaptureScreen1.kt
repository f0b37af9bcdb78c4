/*
 * Captures the fragment's webView as bytes through CaptureHelper, using the destination's request
 * and the hosting activity, and hands them to the destination's onResult.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import unnamed.CaptureHelper
import unnamed.Destination

class WebFragmentCaptureScreen1(
    private val d: Destination.CaptureDestination,
    private val f: WebFragment,
) {
    suspend operator fun invoke() {
        val req = d.request

        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while it is.
        val activity = f.requireActivity()

        val bytes = CaptureHelper.captureView(
            req,
            activity,
            f.webView
        )
        d.onResult(bytes)
    }
}
