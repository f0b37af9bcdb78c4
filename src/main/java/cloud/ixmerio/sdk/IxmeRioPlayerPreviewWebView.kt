/*
 * Hosts a web page inside a ConstraintLayout and relays calls from the page's JavaScript bridge to
 * one host-supplied Listener, so the page can drive playback, sounds, navigation and campaign
 * state in the native player. Construction inflates the layout, installs the chrome client, the
 * page client and the bridge; after that the host calls setListener and setLandingUrl. Until
 * setListener is called, forwarded calls are dropped and isMuted/isPlaying answer false.
 * Configuration payloads are parsed on the UI thread into campaign, brand and metadata objects
 * plus an aspect ratio, and the sequence ends with completeConfiguration. A long downward fling
 * can request picture-in-picture, gated by a flag the page controls.
 */
package cloud.ixmerio.sdk

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.webview.IxmeRioBaseWebView
import cloud.ixmerio.sdk.common.webview.IxmeRioWebViewClient
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

class IxmeRioPlayerPreviewWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts true, so a fling can request PIP before the page ever calls setSwipeDown; the bridge
     * writes it and onFling reads it.
     */
    private var isSwipeDown = true
    /**
     * With this view as root, View.inflate attaches the layout and returns the root, so this is
     * the layout itself; inflation happens on first access, which is setupWebView during init.
     */
    private val view by lazy { View.inflate(context, R.layout.view_player_webview_ixmerio, this) }
    private val webView: IxmeRioBaseWebView by lazy { view.findViewById<IxmeRioBaseWebView>(R.id.webView) }

    /**
     * Default 9:16 matches the ratio reported when a configuration carries none; only
     * setVideoAspectRatio changes these two fields.
     */
    private var videoNumerator : Int = 9
    private var videoDenominator : Int = 16
    /**
     * Built on first touch; onTouchEvent feeds every event through it before the layout's default
     * handling.
     */
    private val gestureDetector by lazy { context.let { GestureDetectorCompat(it,object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Without the starting event there is no distance to measure, so the fling is ignored.
            if (e1 == null) return false

            // Screen y grows downward, so a positive diffY is a downward swipe; e.g. start
            // (100,100), end (150,500) gives diffY 400, diffX 50, which counts as a down swipe if
            // |velocityY| exceeds 40.
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x

            // A long, fast downward swipe switches to PIP when swipe-down is enabled
            if (abs(diffY) > abs(diffX)) {
                if (diffY > 300 && abs(velocityY) > 40) {
                    if (isSwipeDown) {
                        listener?.onPIPClicked()
                    }
                    // Every branch returns false, so the detector never reports the fling as
                    // consumed, even when PIP was requested.
                    return false
                }
            }
            return false

        }
    })} }

    /**
     * Parses "W:H" into the two fields; e.g. "4:5" stores 4 and 5 and getVideoAspectRatio then
     * returns "4:5". A string without exactly one colon is ignored. The numerator is stored before
     * the denominator is checked, so "16:x" stores 16 and keeps the old denominator.
     */
    private fun setVideoAspectRatio(ratio: String?) {
        // A null ratio keeps whatever ratio was stored before.
        if(ratio == null) return
        val videoAspectRatios = ratio.split(":")
        if(videoAspectRatios.size == 2) {
            videoAspectRatios[0].toIntOrNull()?.let {
                videoNumerator = it
            } ?: return

            videoAspectRatios[1].toIntOrNull()?.let {
                videoDenominator = it
            } ?: return

            debugIxmeRioLog("videoNumerator=$videoNumerator, videoDenominator=$videoDenominator")
        }
    }

    /**
     * Wires dialog handling, progress, page-finished and the JavaScript bridge; every callback
     * reads listener at call time, so a listener set later still receives them.
     */
    private fun setupWebView() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: android.webkit.JsResult?
            ): Boolean {
                // Confirming at once settles the page's alert() without showing a dialog;
                // returning true tells the web view the call was handled.
                result?.confirm()
                return true // No alert dialog box
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: android.webkit.JsResult?
            ): Boolean {
                // Same for confirm(): confirming makes the page's confirm() return true without a
                // dialog.
                result?.confirm()
                return true // No confirm dialog box
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100 and is passed through unchanged.
                listener?.onWebViewLoadingProgressChanged(newProgress)
            }
        }
        webView.webViewClient = object : IxmeRioWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The base client's handling runs first, then the host learns the page has
                // finished loading.
                super.onPageFinished(view, url)
                listener?.onWebViewPageFinished()
            }
        }
        // The page reaches this bridge as "IxmeRioAppInterface". It is registered during
        // construction, before setLandingUrl can load a page, so the first page already sees it.
        webView.addJavascriptInterface(
            IxmeRioAppInterface(
                webView = webView,
                listener = object : IxmeRioAppInterfaceListener {
                    override fun close() {
                        listener?.close()
                    }

                    override fun customAction(obj: JSONObject) {
                        listener?.customAction(obj)
                    }

                    override fun downloadCoupon(id: String?) {
                        listener?.downloadCoupon(id)
                    }

                    override fun error(error: IxmeRioCommonError) {
                        listener?.error(error)
                    }

                    override fun getLibraryVersionName(): String {
                        // Fixed version string reported to the page, independent of the host app.
                        return "1.7.6"
                    }

                    override fun getWebLogCallback(): (msg: String) -> Unit {
                        // Returns a no-op, so log messages the page sends through this callback
                        // are discarded.
                        return {}
                    }

                    override fun isMuted(): Boolean {
                        // With no listener attached, the page is told audio is not muted.
                        return listener?.isMuted() ?: false
                    }

                    override fun isPlaying(): Boolean {
                        return listener?.isPlaying() ?: false
                    }

                    override fun navigation(url: String?) {
                        listener?.navigation(url)
                    }

                    override fun onCampaignStatusChanged(status: String) {
                        listener?.onCampaignStatusChanged(status)
                    }

                    override fun onChangedActivityType(activityType: String) {
                        listener?.onChangedActivityType(activityType)
                    }

                    override fun onChangedVideoExpanded(videoExpanded: Boolean) {
                    }

                    override fun onChatClicked() {
                        listener?.onChatClicked()
                    }

                    override fun onClickShareButton(data: IxmeRioPlayerShareData) {
                        listener?.onClickShareButton(data)
                    }

                    override fun onConfigReceived(videoAspectRatio: String) {
                        // Forwards the raw ratio string without touching the stored fields, so
                        // getVideoAspectRatio does not reflect it.
                        listener?.onAspectRatio(videoAspectRatio)
                    }

                    override fun onPIPClicked() {
                        listener?.onPIPClicked()
                    }

                    override fun onReceivedCommand(context: Context, command: String, data: JSONObject) {
                        // For EVENT_LOG the data is turned into a log entry and passed to the
                        // global handler for logging and event handling; if conversion yields
                        // null, nothing is logged.
                        if(command == "EVENT_LOG"){
                            IxmeRioLog.Data.fromJSONObject(data)?.let {
                                IxmeRio.handler?.log(it)
                                IxmeRio.handler?.onEvent(context, it)
                            }
                        }
                        // Every command, EVENT_LOG included, is also forwarded raw to the global
                        // handler.
                        IxmeRio.handler?.onReceivedCommand(context, command, data)
                    }

                    override fun onSuccessCampaignJoin() {
                        // Sets a process-wide flag on IxmeRio rather than notifying the listener.
                        IxmeRio.successCampaignJoin = true
                    }

                    override fun openDeeplink(scheme: Uri) {
                        // The listener receives the Uri as a string.
                        listener?.openDeeplink(scheme.toString())
                    }

                    override fun pause() {
                        listener?.pause()
                    }

                    override fun play() {
                        listener?.play()
                    }

                    override fun playSound(alias: String, url: String) {
                        listener?.playSound(alias, url)
                    }

                    override fun playVideoByWeb() {
                        listener?.playVideoByWeb()
                    }

                    override fun posterImageDownload(url: String?) {
                        listener?.onPosterImage(url)
                    }

                    override fun reloadVideo() {
                        listener?.reloadVideo()
                    }

                    override fun seekTo(value: Float) {
                        listener?.seekTo(value)
                    }

                    override fun setConfiguration(payload : String) {
                        // Bridge calls arrive off the UI thread, so the parse and all listener
                        // callbacks are posted to the web view's thread. Callbacks fire in this
                        // order: onCampaign, onBrand, onCampaignMetaData, onAspectRatio, setMode,
                        // onCampaignInfo, completeConfiguration.
                        webView.post {
                            try {
                                // A payload that is not a JSON object throws JSONException here
                                // and lands in the catch below, reporting
                                // completeConfiguration(false).
                                val campaignJsonObject = JSONObject(payload)
                                // A Gson failure yields null instead of aborting, so later steps
                                // still run with defaults.
                                val campaignInternalInfo = try {
                                    val gson =
                                        GsonBuilder().serializeNulls().create()
                                    gson.fromJson<IxmeRioPlayerCampaignInternal?>(
                                        campaignJsonObject.toString(),
                                        object :
                                            TypeToken<IxmeRioPlayerCampaignInternal?>() {}.type
                                    )
                                } catch (e: Exception) {
                                    null
                                }

                                // configJson is itself a JSON string; the same object is mapped
                                // three times into campaign, brand and metadata types. If it is
                                // not valid JSON, JSONObject throws and the whole configuration
                                // fails.
                                campaignInternalInfo?.configJson?.let { config ->
                                    val configJsonObject = JSONObject(config)
                                    val configInfo = try {
                                        val gson =
                                            GsonBuilder().serializeNulls().create()
                                        gson.fromJson<IxmeRioPlayerCampaign?>(
                                            configJsonObject.toString(),
                                            object : TypeToken<IxmeRioPlayerCampaign?>() {}.type
                                        )
                                    } catch (e: Exception) {
                                        null
                                    }
                                    // Sent even when mapping failed, so the listener must accept
                                    // null.
                                    listener?.onCampaign(configInfo)

                                    val brandInfo = try {
                                        val gson = GsonBuilder().serializeNulls().create()
                                        gson.fromJson<IxmeRioPlayerBrand?>(
                                            configJsonObject.toString(),
                                            object : TypeToken<IxmeRioPlayerBrand?>() {}.type
                                        )
                                    } catch (e: Exception) {
                                        null
                                    }
                                    listener?.onBrand(brandInfo)

                                    val campaignConfigInfo = try {
                                        val gson = GsonBuilder().serializeNulls().create()
                                        gson.fromJson<IxmeRioPlayerCampaignConfig?>(
                                            configJsonObject.toString(),
                                            object :
                                                TypeToken<IxmeRioPlayerCampaignConfig?>() {}.type
                                        )
                                    } catch (e: Exception) {
                                        null
                                    }
                                    // Unlike campaign and brand, metadata is reported only when
                                    // mapping succeeded.
                                    campaignConfigInfo?.let {
                                        listener?.onCampaignMetaData(it)
                                    }
                                }
                                // The ratio is stored and then read back, so a malformed value
                                // such as "wide" reports the previously stored ratio. When absent,
                                // "9:16" is reported but the stored fields are not reset.
                                if(campaignInternalInfo?.videoAspectRatio != null) {
                                    setVideoAspectRatio(campaignInternalInfo?.videoAspectRatio)
                                    listener?.onAspectRatio(getVideoAspectRatio())
                                } else {
                                    listener?.onAspectRatio("9:16")
                                }
                                // A missing replay flag is treated as live mode.
                                listener?.setMode(campaignInternalInfo?.isReplay ?: false)
                                // A missing campaignInfo map becomes an empty JSONObject rather
                                // than null.
                                listener?.onCampaignInfo(JSONObject(campaignInternalInfo?.campaignInfo ?: mapOf<String, Any>()))
                                listener?.completeConfiguration(true)
                            }catch (e: JSONException) {
                                errorIxmeRioLog(e)
                                listener?.completeConfiguration(false)
                            }
                        }
                    }

                    override fun setIsPlayingVideo(isPlayingVideo: Boolean) {
                    }

                    override fun setLiveStreamUrl(url: String?) {
                        listener?.setLiveStreamUrl(url)
                    }

                    override fun setPlaybackSpeed(rate: Float) {
                    }

                    override fun setScreenOrientation(orientation: String) {
                    }

                    override fun setSwipeDown(isEnabled: Boolean) {
                        // Stored so onFling honours it, then forwarded so the host can react.
                        isSwipeDown = isEnabled
                        listener?.setSwipeDown(isEnabled)
                    }

                    override fun setUserName(payload: String) {
                        listener?.setUserName(payload)
                    }

                    override fun setVideoMute(isMuted: Boolean) {
                        listener?.setVideoMute(isMuted)
                    }

                    override fun setVideoPosition(x: Int, y: Int, width: Int, height: Int, centerCrop: Boolean) {
                    }

                    override fun stopSound(alias: String) {
                    }

                    override fun vibrate(type: String) {
                        listener?.onVibrate(type)
                    }

                    override fun videoInitialized() {
                        listener?.videoInitialized()
                    }

                    override fun willRedirectCampaign(ck: String) {
                        // An empty key is ignored; otherwise the key is saved globally on IxmeRio
                        // before the listener is told.
                        if (ck.isNotEmpty()) {
                            IxmeRio.campaignKey = ck
                            listener?.willRedirectCampaign(ck)
                        }
                    }

                    override fun written(result: Int) {
                        listener?.written(result)
                    }
                }
            ), "IxmeRioAppInterface"
        )
    }


    /**
     * Initializers and init blocks run in declaration order, so listener's initializer below runs
     * after this block; setupWebView only installs callbacks that read listener later.
     */
    init {
        setupWebView()
    }

    fun destroy() {
        // Returns early when the web view reports it is already destroyed, so repeated calls
        // destroy it once.
        if(webView.isDestroyed) return
        webView.destroy()
    }

    fun getVideoAspectRatio(): String {
        // Produces "W:H" from the stored fields, e.g. "9:16" until a configuration supplies
        // another ratio.
        return "$videoNumerator:$videoDenominator"
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees each event first; ConstraintLayout's default handling runs only when
        // the detector returns false.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    fun setLandingUrl(url: String?) {
        // A null url returns without loading, leaving the current page in place.
        webView.loadUrl(url ?: return)
    }

    /**
     * Single slot: setListener replaces any previous listener, and all bridge and client callbacks
     * go through it.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Open members are optional no-op hooks; abstract members must be implemented because the view
     * relies on them for playback control, configuration results and page load status.
     */
    abstract class Listener {
        open fun customAction(obj: JSONObject) {}
        open fun downloadCoupon(id: String?) {}
        open fun navigation(url: String?) {}
        open fun onCampaignInfo(jsonObject : JSONObject?) {}
        open fun onCampaignStatusChanged(status: String?) {}
        open fun onChangedActivityType(activityType: String) {}
        open fun onChatClicked() {}
        open fun onClickShareButton(data: IxmeRioPlayerShareData) {}
        open fun onPIPClicked() {}
        open fun onVibrate(type: String) {}
        open fun openDeeplink(scheme: String) {}
        open fun playSound(alias: String, url: String) {}
        open fun reloadVideo() {}
        open fun seekTo(value: Float) {}
        open fun setIsPlayingVideo(isPlayingVideo: Boolean) {}
        open fun setMode(isReplay: Boolean) {}
        open fun setSwipeDown(isEnabled: Boolean) {}
        open fun setUserName(payload: String?) {}
        open fun setVideoMute(isMuted: Boolean) {}
        open fun willRedirectCampaign(campaignKey: String) {}
        open fun written(result: Int) {}
        /**
         * Answers the page's mute query through the bridge.
         */
        abstract fun isMuted() : Boolean
        abstract fun isPlaying() : Boolean
        abstract fun close()
        /**
         * Reports whether a setConfiguration payload parsed; it is called on the UI thread after
         * the other configuration callbacks.
         */
        abstract fun completeConfiguration(isSuccess: Boolean)
        /**
         * Receives either a "W:H" string from a configuration or the raw string the page sends
         * with onConfigReceived.
         */
        abstract fun onAspectRatio(ratio : String)
        abstract fun onBrand(brand: IxmeRioPlayerBrand?)
        abstract fun onCampaign(campaign: IxmeRioPlayerCampaign?)
        abstract fun onCampaignMetaData(data: IxmeRioPlayerCampaignConfig)
        abstract fun onPosterImage(url: String?)
        abstract fun onWebViewLoadingProgressChanged(progress : Int)
        abstract fun onWebViewPageFinished()
        abstract fun pause()
        abstract fun play()
        abstract fun playVideoByWeb()
        abstract fun setLiveStreamUrl(url: String?)
        abstract fun videoInitialized()
        abstract fun error(error : IxmeRioCommonError)
    }

}
