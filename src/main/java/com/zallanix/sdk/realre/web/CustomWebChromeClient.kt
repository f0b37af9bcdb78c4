/*
 * Handles WebView chrome events for the SDK's web screen: page console errors, load progress,
 * fullscreen custom views and file input requests. A fullscreen request is drawn in one lazily
 * created FullscreenContainer laid over the activity's decor view, and that container is dropped
 * when WebView asks to hide the view. File requests go to the FileChooserHandler passed in. The
 * progress bar is assigned from outside and only updated here.
 */
package com.zallanix.sdk.realre.web

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.zallanix.sdk.realre.view.RealReWebView
import com.zallanix.sdk.realre.view.main.MainPageVariantB
import com.zallanix.sdk.realre.view.main.WebViewActivity

internal class CustomWebChromeClient(
    private val activity: FragmentActivity,
    private val webView: RealReWebView?,
    private val fileChooser: FileChooserHandler?
) : WebChromeClient() {

    /**
     * Holds the overlay for the current fullscreen view. It is created on first show and cleared
     * on hide, so each show after a hide gets a fresh container.
     */
    private var customView: FullscreenContainer? = null
    /**
     * Assigned by the host; while it is null, progress updates are ignored.
     */
    var progressBar: ProgressBar? = null

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val log = "[${consoleMessage.sourceId()}:${consoleMessage.lineNumber()}]${consoleMessage.message()}"
        // A page calling an undefined backPressed function is treated as a back request. The
        // WebView goes back in its history if it can. Otherwise a WebViewActivity host shows the
        // main page, and any other host does nothing.
        if (log.contains("backPressed is not defined")) {
            if (webView?.canGoBack() == true) {
                webView.goBack()
            } else {
                (activity as? WebViewActivity)?.showPage(MainPageVariantB())
            }
        }
        // Returning true marks every console message as handled, so WebView does not log it
        // itself.
        return true
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        customView?.dismissCustomView()
        customView = null
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return super.onJsConfirm(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressBar?.run {
            // At 100 the bar is hidden and the last value is not written; nothing in this class
            // makes the bar visible again.
            if (newProgress == 100) {
                visibility = View.GONE
            } else {
                progress = newProgress
            }
        }
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)
        if (customView == null) {
            customView = FullscreenContainer(activity)
        }
        val container = customView!!
        // 이미 전체화면 뷰가 있으면 새 요청을 바로 닫음
        if (container.fullscreenView != null) {
            // Telling WebView at once that the new view is hidden keeps at most one fullscreen
            // view attached.
            callback.onCustomViewHidden()
        } else {
            val context = container.context
            if (context != null) {
                container.fullscreenView = view
                container.viewCallback = callback
                // The container's context is cast to Activity. The activity's current orientation
                // is saved on the container before it is switched to follow the sensor.
                val hostActivity = context as Activity
                container.originalOrientation = hostActivity.requestedOrientation
                container.addView(
                    view,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                (hostActivity.window.decorView as FrameLayout).addView(
                    container,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returns true whether or not a handler exists, telling WebView the request has been taken
        // over; answering filePathCallback is then up to the handler.
        fileChooser?.launchFileChooser(filePathCallback, fileChooserParams)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onShowCustomView(
        view: View,
        requestedOrientation: Int,
        callback: CustomViewCallback
    ) {
        // The requested orientation is ignored; this older overload takes the same path as the
        // two-argument one.
        onShowCustomView(view, callback)
    }
}
