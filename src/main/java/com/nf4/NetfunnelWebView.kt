package com.nf4

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nf4.enums.Code
import com.nf4.enums.Control
import com.nf4.enums.LogLevel
import com.nf4.enums.Status
import com.nf4.manager.SettingManager
import com.nf4.model.Vwr
import com.nf4.model.Work
import com.nf4.utils.Logger
import com.nf4.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * NetfunnelWebView is an activity that manages the display of various overlay HTML views related to the waiting room process in Netfunnel.
 * It handles different statuses such as PRE_WAIT, POST_WAIT, BLOCK, and MACRO, and dynamically loads corresponding HTML content.
 */
internal class NetfunnelWebView : Activity() {
    private lateinit var controller: NetfunnelController
    private lateinit var status: Status
    private lateinit var projectKey: String
    private lateinit var segmentKey: String
    lateinit var webView: WebView
    private var vwr: Vwr? = null

    /**
     * Called when the activity is starting.
     * Initializes the WebView and sets up the appropriate HTML content based on the status.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_netfunnel)
        webView = findViewById<WebView>(R.id.netfunnelWebView)!!

        // Each missing key finishes the activity and returns early, leaving later lateinit fields
        // unset. onDestroy relies on controller being assigned only after both keys.
        val projectKey = intent.getStringExtra("projectKey")
            ?: return Logger.logNF4("Missing required key in webView: projectKey", LogLevel.WARN)
                .also { finish() }
        this.projectKey = projectKey

        val segmentKey = intent.getStringExtra("segmentKey")
            ?: return Logger.logNF4("Missing required key in webView: segmentKey", LogLevel.WARN)
                .also { finish() }
        this.segmentKey = segmentKey

        val controller = Netfunnel.getController(projectKey, segmentKey)
            ?: return Logger.logNF4("Missing controller in webView: for $projectKey and $segmentKey", LogLevel.WARN)
                .also { finish() }

        this.controller = controller
        // From API 33 the typed getParcelableExtra is used; older levels use the untyped form with
        // a safe cast. A missing or non-Status extra gives null here.
        val status: Status? = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(
            "status", Status::class.java
        ) else intent.getParcelableExtra<Parcelable>("status") as? Status

        // A missing status falls back to the WAIT view.
        this.status = status ?: Status.WAIT
        setWebView()
        replaceWebView(this.status)
    }

    /**
     * Called when the activity is being destroyed.
     * Cancels any ongoing jobs managed by the controller and cleans up the WebView resources.
     */
    override fun onDestroy() {
        // controller is unset when onCreate returned early, so only the WebView is cleaned up
        // then.
        if (::controller.isInitialized) {
            // Only BASIC control drops its active work on destroy. finishWebView removes it for
            // both types.
            if (controller.type == Control.BASIC) Netfunnel.removeActiveWork(projectKey, segmentKey)
            controller.apply {
                cancelPrePostJob()
                cancelReentryJob()
            }
        }
        (webView.parent as? ViewGroup)?.removeView(webView)
        // The view is detached from its parent before teardown, and destroy is called only after
        // loading is stopped and the page is blanked.
        webView.apply {
            stopLoading()
            clearCache(true)
            clearHistory()
            loadUrl("about:blank")
            webChromeClient = null
            removeAllViews()
        }
        webView.destroy()
        super.onDestroy()
    }

    /**
     * Handles the back button press action.
     * Navigates back in the WebView history or executes appropriate actions based on the current status if there is no history.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // The activity is finished and jobs are cancelled before the close code is processed.
            // The code follows the status last set by replaceWebView.
            finishWebView()
            when (status) {
                Status.PRE_WAIT -> controller.processCode(Code.CLOSED_PRE_WAIT.code, null)
                Status.POST_WAIT -> controller.processCode(Code.CLOSED_POST_WAIT.code, null)
                Status.BLOCK -> controller.processCode(Code.CLOSED_BLOCK.code, null)
                Status.MACRO -> controller.processCode(Code.CLOSED_MACRO_BLOCK.code, null)
                else -> {
                    controller.processCode(Code.CANCELED_WAIT.code, null)
                }
            }
        }
        super.onBackPressed()
    }

    /**
     * Configures the WebView settings.
     */
    private fun setWebView() {
        webView.settings.apply {
            // JavaScript is needed for the set functions called through evaluateJavascript and for
            // the "Android" interface.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    /**
     * Replaces the content of the WebView based on the provided status.
     *
     * @param status The status indicating the current phase in the Netfunnel process.
     */
    internal fun replaceWebView(status: Status) {
        // Keeping status current lets a back press report the close code of the view now shown.
        this.status = status
        val work = Work(projectKey, segmentKey)
        // Settings are looked up by project and segment in the map for the controller's type; a
        // missing entry leaves vwr null.
        vwr = when (controller.type) {
            Control.BASIC -> SettingManager.basicSettings[work]
            Control.SECTION -> SettingManager.sectionSettings[work]
        }
        when (status) {
            // PRE_WAIT and POST_WAIT ask for settings again, WAIT asks for reentry, and BLOCK and
            // MACRO start no follow-up request.
            Status.PRE_WAIT -> loadHtmlFromUrl(vwr?.preWait?.htmlUrl) {
                setupPreWaitView()
                controller.requestSetting(this)
            }

            Status.POST_WAIT -> loadHtmlFromUrl(vwr?.postWait?.htmlUrl) {
                setupPostWaitView()
                controller.requestSetting(this)
            }

            Status.BLOCK -> loadHtmlFromUrl(vwr?.block?.htmlUrl) { setupBlockView() }

            // MACRO uses the global error page, not a per-segment URL.
            Status.MACRO -> loadHtmlFromUrl(SettingManager.settings?.errorUrl) { setupMacroView() }

            Status.WAIT -> loadHtmlFromUrl(vwr?.wait?.htmlUrl) {
                setupWaitView()
                controller.requestReentry(this)
            }

            else -> {}
        }
    }

    /**
     * Loads HTML content from a URL and executes a callback function upon completion.
     *
     * @param htmlUrl The URL of the HTML content to load.
     * @param onHtmlLoaded The callback function to execute after the HTML content is loaded.
     */
    private fun loadHtmlFromUrl(htmlUrl: String?, onHtmlLoaded: () -> Unit) {
        // The URL check runs off the main thread, so handleBypass and its callback run on an IO
        // thread. The WebView calls are switched to Main because WebView must be used on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // A null or empty URL loads nothing and does not finish the activity; it only reports
            // BYPASS to the caller.
            if (htmlUrl.isNullOrEmpty()) {
                handleBypass("Missing htmlUrl in webView:")
                return@launch
            }
            withContext(Dispatchers.Main) {
                webView.loadUrl(htmlUrl)
                // This runs right after loadUrl is issued, not after the page finishes. Work that
                // needs the page is done in the onPageFinished callbacks.
                onHtmlLoaded()
            }
        }
    }

    /**
     * Updates the wait view with the current wait time, progress rate, and wait counts.
     *
     * @param waitTime The estimated wait time.
     * @param progressRate The progress rate of the waiting room.
     * @param aheadWait The number of users ahead in the waiting room.
     * @param behindWait The number of users behind in the waiting room.
     */
    internal fun updateWaitView(waitTime: String, progressRate: Int, aheadWait: Int, behindWait: Int) {
        // Nobody ahead is shown as position 1, never 0; for example aheadWait 0 becomes "1" and 5
        // stays "5". behindWait is passed through unchanged.
        val aheadWaitStr = if (aheadWait == 0) "1" else aheadWait.toString()
        val behindWaitStr = behindWait.toString()
        // waitTime is passed as a quoted string, while the three counts are passed as bare
        // numbers.
        webView.evaluateJavascript(
            "javascript:setVWRMetrics('$waitTime', $progressRate, $aheadWaitStr, $behindWaitStr)", null
        )
    }

    /**
     * Updates the pre-wait view with the countdown times and event time.
     *
     * @param days The number of remaining days.
     * @param hours The number of remaining hours.
     * @param minutes The number of remaining minutes.
     * @param seconds The number of remaining seconds.
     * @param eventTime The countdown finish time.
     */
    internal fun updatePreWaitView(days: String, hours: String, minutes: String, seconds: String, eventTime: String? = null) {
        // All four countdown parts are passed as quoted strings; setEventTime is called only when
        // eventTime is given.
        webView.evaluateJavascript(
            "javascript:setCountdown('$days', '$hours', '$minutes', '$seconds')", null
        )
        eventTime?.let {
            webView.evaluateJavascript(
                "javascript:setEventTime('$it')", null
            )
        }
    }

    /**
     * Finishes the activity and removes any associated work from the Netfunnel instance.
     */
    private fun finishWebView() {
        // Jobs are cancelled first so no further updates reach the finishing activity.
        controller.cancelAllJobs()
        finish()
        Netfunnel.removeActiveWork(projectKey, segmentKey)
    }

    /**
     * Handles the bypass process when an exception occurs.
     *
     * @param message The message to log.
     * @param e The exception that triggered the bypass process.
     */
    private fun handleBypass(message: String, e: Exception? = null) {
        Logger.logNF4("$message ${e?.javaClass?.simpleName} ${e?.message}", LogLevel.WARN)
        // A bypass is reported through onSuccess, so the caller proceeds as if admitted.
        controller.callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message)
    }

    /**
     * Sets up the view for the Wait status, including JavaScript interfaces and WebViewClient.
     */
    private fun setupWaitView() {
        webView.apply {
            // Every view registers under the name "Android", so page scripts call
            // Android.onCloseClicked whatever the status is.
            addJavascriptInterface(WaitViewInterface(), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // History is cleared on each load so canGoBack stays false and a back press
                    // closes the flow instead of returning to an earlier page.
                    view?.clearHistory()
                    when (controller.type) {
                        Control.BASIC -> webView.evaluateJavascript(
                            "javascript:setVWRControlType('basic')", null
                        )

                        Control.SECTION -> webView.evaluateJavascript(
                            "javascript:setVWRControlType('section')", null
                        )
                    }
                    // With no entry yet, the metrics are not set on load and wait for a later
                    // updateWaitView call.
                    val entry = Netfunnel.getEntry(projectKey, segmentKey)
                    entry?.let {
                        val waitTime = Utils.calculateWaitTime(it.fWait, it.tps)
                        val progressRate = Utils.calculateProgressRate(it.fWait, it.bWait)
                        val aheadWait = it.fWait
                        val behindWait = it.bWait
                        updateWaitView(waitTime, progressRate, aheadWait, behindWait)
                    }
                }
            }
        }
    }

    /**
     * Sets up the view for the Block status, including JavaScript interfaces and WebViewClient.
     */
    private fun setupBlockView() {
        webView.apply {
            addJavascriptInterface(BlockViewInterface(), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    view?.clearHistory()
                }
            }
        }
    }

    /**
     * Sets up the view for the Macro status, including JavaScript interfaces and WebViewClient.
     */
    private fun setupMacroView() {
        webView.apply {
            addJavascriptInterface(MacroViewInterface(), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    view?.clearHistory()
                    // The error page is told its error type after each load.
                    webView.evaluateJavascript(
                        "javascript:setVWRErrorType('anomalyDetection')", null
                    )
                }
            }
        }
    }

    /**
     * Sets up the view for the PreWait status, including JavaScript interfaces and WebViewClient.
     * Calculates and updates the countdown timer based on the event's start time.
     */
    private fun setupPreWaitView() {
        webView.apply {
            addJavascriptInterface(PreWaitViewInterface(), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    view?.clearHistory()
                    // The countdown runs from the server timestamp in the settings, not the device
                    // clock. It is skipped unless both values are present.
                    val startTimeStamp = vwr?.preWait?.endDateTime
                    val preWaitTimeStamp = SettingManager.settings?.timestamp
                    if (startTimeStamp != null && preWaitTimeStamp != null) {
                        val countdown = Utils.calculateCountdown(
                            startTimeStamp, preWaitTimeStamp
                        )
                        updatePreWaitView(
                            countdown.days,
                            countdown.hours,
                            countdown.minutes,
                            countdown.seconds,
                            Utils.getLocaleDateTime(startTimeStamp)
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets up the view for the PostWait status, including JavaScript interfaces and WebViewClient.
     */
    private fun setupPostWaitView() {
        webView.apply {
            addJavascriptInterface(PostWaitViewInterface(), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    view?.clearHistory()
                }
            }
        }
    }

    inner class WaitViewInterface {
        /**
         * Handles the close action in the wait view interface.
         * Finishes the WebView and processes the canceled wait code.
         */
        @JavascriptInterface
        fun onCloseClicked(cancelURL: String) {
            finishWebView()
            controller.processCode(Code.CANCELED_WAIT.code, null)
        }
    }

    inner class PreWaitViewInterface {
        /**
         * Handles the close action in the pre-wait view interface.
         * Finishes the WebView and processes the closed pre-wait code.
         */
        @JavascriptInterface
        fun onCloseClicked(cancelURL: String) {
            finishWebView()
            controller.processCode(Code.CLOSED_PRE_WAIT.code, null)
        }
    }

    inner class PostWaitViewInterface {
        /**
         * Handles the close action in the post-wait view interface.
         * Finishes the WebView and processes the closed post-wait code.
         */
        @JavascriptInterface
        fun onCloseClicked(cancelURL: String) {
            finishWebView()
            controller.processCode(Code.CLOSED_POST_WAIT.code, null)
        }
    }

    inner class BlockViewInterface {
        /**
         * Handles the close action in the block view interface.
         * Finishes the WebView and processes the closed block code.
         */
        @JavascriptInterface
        fun onCloseClicked(cancelURL: String) {
            finishWebView()
            controller.processCode(Code.CLOSED_BLOCK.code, null)
        }
    }

    inner class MacroViewInterface {
        /**
         * Handles the close action in the macro view interface.
         * Finishes the WebView and processes the closed macro block code.
         */
        @JavascriptInterface
        fun onCloseClicked() {
            finishWebView()
            controller.processCode(Code.CLOSED_MACRO_BLOCK.code, null)
        }
    }
}
