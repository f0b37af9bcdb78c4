package com.zallanix.sdk.realre.view.dialog

import android.view.MotionEvent
import android.view.View
import com.zallanix.sdk.realre.view.main.WebViewActivity

/**
 * Counts pending loads and shows the loading view while any are pending.
 * The loading view consumes all touches while it is attached.
 */
class LoadingVisibilityController(private val loadingView: View) {
    private var pendingCount: Int = 0

    init {
        loadingView.setOnTouchListener { _: View, _: MotionEvent -> true }
    }

    fun showLoading(activity: WebViewActivity) {
        // A negative count is reset first, so a show after extra hides still displays the view.
        if (pendingCount < 0) {
            pendingCount = 0
        }

        // Only the step from zero to one posts a show; later calls just count.
        if (pendingCount <= 0) {
            ++pendingCount
            activity.runOnUiThread { showLoadingView() }
        } else {
            ++pendingCount
        }
    }

    fun hideLoading(activity: WebViewActivity) {
        --pendingCount

        // Posted on every call, but it only hides once the count is zero when it runs.
        activity.runOnUiThread { hideLoadingView() }

        if (pendingCount < 0) {
            pendingCount = 0
        }
    }

    private fun hideLoadingView() { // this method needs to be called on the main UI thread
        // The count is read when the post runs, so a show arriving in between keeps the view
        // visible.
        if (pendingCount <= 0) {
            pendingCount = 0
            loadingView.visibility = View.GONE
        }
    }

    private fun showLoadingView() { // this method needs to be called on the main UI thread
        if (0 < pendingCount && loadingView.visibility != View.VISIBLE) {
            loadingView.visibility = View.VISIBLE
        }
    }
}
