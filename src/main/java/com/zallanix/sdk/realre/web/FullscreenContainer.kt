/*
 * Hosts a WebView's fullscreen custom view on a black background that swallows all touches.
 * Attaching it to a window turns on immersive sticky mode and hides the status and navigation
 * bars. Detaching it clears only those three flags. The caller sets customView, customViewCallback
 * and originalOrientation before adding it to the activity's decor view. dismissCustomView then
 * reverses that: it removes the container, which restores the system bars through
 * onDetachedFromWindow. It also notifies the callback and restores the orientation.
 */
package com.zallanix.sdk.realre.web

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * 전체화면 컨테이너
 *
 * @param context FragmentActivity
 */
class FullscreenContainer(context: FragmentActivity) : FrameLayout(context) {

    /**
     * dismissCustomView does nothing while this is null, so it must be set for dismissal to work.
     */
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Written back to requestedOrientation on dismissal.
     */
    var originalOrientation = 0

    init {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
    }

    // MotionEvent를 소비하여 추가적인 이벤트 처리를 하지 않도록 함
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(evt: MotionEvent): Boolean {
        // Returning true keeps touches from reaching the views underneath the fullscreen layer.
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setFullscreen(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setFullscreen(false)
    }

    private fun setFullscreen(enabled: Boolean) {
        val context = this.context
        context?.let {
            // The cast holds because the constructor only accepts a FragmentActivity.
            val win = (context as Activity).window
            val decorView = win.decorView
            val systemUiVisibility = win.decorView.systemUiVisibility
            val bits = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            if (enabled) {
                decorView.systemUiVisibility = systemUiVisibility or bits
            } else {
                // Masks out just the three fullscreen bits and keeps any other system UI flags
                // that were set.
                decorView.systemUiVisibility = systemUiVisibility and bits.inv()
            }
        }
    }

    /**
     * 전체화면 해제
     */
    fun dismissCustomView() {
        val context = this.context
        if (context != null && customView != null) {
            val activity = context as Activity
            val window = activity.window
            val decorView = window.decorView
            // The decor view is cast to FrameLayout because this container was added to it
            // directly.
            val decor = decorView as FrameLayout
            decor.removeView(this)
            // Cleared before the callback so a second call finds null and does nothing.
            customView = null
            customViewCallback?.onCustomViewHidden()
            activity.requestedOrientation = originalOrientation
        }
    }
}
