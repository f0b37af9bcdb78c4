/*
 * Bridges calls from script running in a WebView to the native player's
 * IxmeRioAppInterfaceListener. Android invokes each @JavascriptInterface method on a background
 * bridge thread, so nearly every method posts its work to the main thread, logs the call through
 * log, and forwards the arguments to the listener, some of them parsed from JSON first.
 * GET_SDK_VERSION is the only synchronous call; it returns its value straight to the script.
 * onReceiveIxmerioEvent acts as a dispatcher: it reads an event's name and metadata type, then
 * either hands the raw command to the listener or decodes a named payload into a typed listener
 * call.
 */
package cloud.ixmerio.sdk

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.extension.throttleFirst
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Apart from getLibraryVersionName, every listener call is made from a posted runnable, so those
 * listener methods run on the main thread.
 */
internal class IxmeRioAppInterface(private val webView: WebView, private val listener: IxmeRioAppInterfaceListener) {

    companion object {
        /**
         * Value of metadata.type that sends an event down the generic onReceivedCommand path
         * instead of to the typed handlers.
         */
        private const val USER_IMPLEMENTS_CALLBACK = "USER_IMPLEMENTS_CALLBACK"
    }

    /**
     * Formats each bridge call as, for example, "JavascriptInterface.SET_VIDEO_MUTE(isMuted=true)"
     * and sends it to both the debug log and the listener's web log callback; with the default
     * empty param a call reads "JavascriptInterface.CLOSE()".
     */
    private fun log(funcName: String, param: String = "") {
        val log = "JavascriptInterface.$funcName($param)"
        debugIxmeRioLog(log)
        listener.getWebLogCallback().invoke(log)
    }

    @JavascriptInterface
    fun SYSTEM_INIT() {
        // Posting moves the listener call off the bridge thread and onto the main thread, where
        // view and player state can be touched; the script's call returns before the listener
        // runs.
        webView.post {
            log("SYSTEM_INIT")
            listener.videoInitialized()
        }
    }

    @JavascriptInterface
    fun SHOW_NATIVE_DEBUG() {
        webView.post {
            log("SHOW_NATIVE_DEBUG")
        }
    }

    @JavascriptInterface
    fun GET_SDK_VERSION(): String? {
        // This runs on the bridge thread without posting because the script needs the return value
        // synchronously. getLibraryVersionName and the web log callback are therefore invoked off
        // the main thread here.
        log("GET_SDK_VERSION")
        return listener.getLibraryVersionName()
    }

    @JavascriptInterface
    fun PAUSE_VIDEO() {
        webView.post {
            log("PAUSE_VIDEO")
            listener.pause()
        }
    }

    @JavascriptInterface
    fun PLAY_VIDEO() {
        webView.post {
            log("PLAY_VIDEO")
            listener.playVideoByWeb()
        }
    }

    @JavascriptInterface
    fun SET_IS_PLAYING_VIDEO(isPlayingVideo: Boolean) {
        webView.post {
            log("SET_IS_PLAYING_VIDEO", isPlayingVideo.toString())
            listener.setIsPlayingVideo(isPlayingVideo)
        }
    }

    @JavascriptInterface
    fun SET_VIDEO_MUTE(isMuted: Boolean) {
        webView.post {
            log("SET_VIDEO_MUTE", "isMuted=$isMuted")
            listener.setVideoMute(isMuted)
        }
    }

    @JavascriptInterface
    fun SET_VIDEO_CURRENT_TIME(value: Float) {
        webView.post {
            log("SET_VIDEO_CURRENT_TIME", value.toString())
            listener.seekTo(value)
        }
    }

    @JavascriptInterface
    fun SET_USER_NAME(payload: String) {
        webView.post {
            log("SET_USER_NAME", payload)
            listener.setUserName(payload)
        }
    }

    @JavascriptInterface
    fun ERROR(code: String, message: String) {
        webView.post{
            log("ERROR", "$code, $message")
            // A code that is not an integer, such as "E42", makes toIntOrNull return null, so the
            // error is logged but never reaches the listener.
            code.toIntOrNull()?.let { listener.error(IxmeRioCommonError(code = it, message = message)) }
        }
    }

    /**
     * Assigned once in init; holds either the throttleFirst-wrapped chat action or the plain
     * action.
     */
    private val showChatInput : (Unit) -> Unit

    /**
     * The lifecycle owner is looked up only once, at construction. If the WebView has no owner at
     * that point, the unwrapped action is kept for this object's whole lifetime, even if an owner
     * is set later.
     */
    init {
        // The log call sits inside the action, so it is written when the action itself runs, after
        // any wrapping, rather than each time the page calls SHOW_CHAT_INPUT.
        val chatInputAction = { _: Unit ->
            log("SHOW_CHAT_INPUT")
            listener.onChatClicked()
        }
        // Throttled through the view's lifecycle scope when one is available
        showChatInput = webView.findViewTreeLifecycleOwner()?.run { lifecycleScope }?.run { throttleFirst(coroutineScope = this, destinationFunction = chatInputAction) } ?: chatInputAction
    }

    @JavascriptInterface
    fun SHOW_CHAT_INPUT() {
        webView.post {
            // Logging and the listener call both happen inside showChatInput, so this method only
            // posts it.
            showChatInput(Unit)
        }
    }

    @JavascriptInterface
    fun ENTER_PIP() {
        webView.post {
            log("ENTER_PIP")
            listener.onPIPClicked()
        }
    }

    @JavascriptInterface
    fun DISABLE_SWIPE_DOWN() {
        webView.post {
            log("DISABLE_SWIPE_DOWN")
            // Swipe-down is one boolean on the listener; this method and ENABLE_SWIPE_DOWN set its
            // false and true sides.
            listener.setSwipeDown(false)
        }

    }

    @JavascriptInterface
    fun ENABLE_SWIPE_DOWN() {
        webView.post {
            log("ENABLE_SWIPE_DOWN")
            listener.setSwipeDown(true)
        }
    }

    @JavascriptInterface
    fun CLOSE() {
        webView.post {
            log("CLOSE")
            listener.close()
        }
    }

    @JavascriptInterface
    fun RELOAD_VIDEO() {
        webView.post {
            log("RELOAD_VIDEO")
            listener.reloadVideo()
        }
    }

    @JavascriptInterface
    fun SET_CONF(payload: String) {
        webView.post {
            log("SET_CONF", payload)
            listener.setConfiguration(payload)
        }
    }

    @JavascriptInterface
    fun ON_CAMPAIGN_STATUS_CHANGED(status: String) {
        webView.post {
            log("ON_CAMPAIGN_STATUS_CHANGED", status)
            listener.onCampaignStatusChanged(status)
        }
    }

    @JavascriptInterface
    fun CUSTOM_ACTION(json: String) {
        webView.post {
            log("CUSTOM_ACTION", json)
            // json must be the text of a JSON object. JSONObject throws JSONException otherwise,
            // and this runnable has no catch, unlike onReceiveIxmerioEvent.
            listener.customAction(JSONObject(json))
        }
    }

    @JavascriptInterface
    fun SET_LIVE_STREAM_URL(url: String?) {
        webView.post {
            // Quoting the value keeps an empty URL distinguishable from a null one in the log, as
            // '' versus null.
            log("SET_LIVE_STREAM_URL", if (url == null) "null" else "'$url'")
            // A null URL is passed through unchanged; the listener decides what a missing stream
            // URL means.
            listener.setLiveStreamUrl(url)
        }
    }

    @JavascriptInterface
    fun NAVIGATION(url: String?) {
        webView.post {
            log("NAVIGATION", if (url == null) "null" else "'$url'")
            if (url != null)
            {
                // Null URLs are dropped after logging. Surrounding whitespace is trimmed, so "
                // page " reaches the listener as "page".
                listener.navigation(url.trim())
            }
        }
    }

    @JavascriptInterface
    fun DOWNLOAD_COUPON(id: String?) {
        webView.post {
            log("DOWNLOAD_COUPON", id ?: "null")
            // A null id is logged as "null" and not forwarded.
            if (id != null) {
                listener.downloadCoupon(id)
            }
        }
    }

    @JavascriptInterface
    fun SET_POSTER_URL(url: String?) {
        webView.post {
            log("SET_POSTER_URL", if (url == null) "null" else "'$url'")
            // Unlike NAVIGATION, a null poster URL is passed through to the listener.
            listener.posterImageDownload(url)
        }

    }

    @JavascriptInterface
    fun DEBUG_LOG(log: String) {
        webView.post{
            // this. selects the member log function, because inside this method the parameter
            // named log shadows it.
            this.log("DEBUG_LOG", log)
        }
    }

    @JavascriptInterface
    fun WRITTEN(s: Int) {
        webView.post {
            log("WRITTEN", s.toString())
            listener.written(s)
        }
    }

    /**
     * ixmerioEvent is a JSON object holding a name and a metadata object, whose type picks between
     * the generic command path and the typed handlers; payload is JSON text or null. Any exception
     * thrown by parsing or by the listener is caught at the end and only logged.
     */
    @JavascriptInterface
    fun onReceiveIxmerioEvent(ixmerioEvent: String, payload: String?) {
        webView.post {
            log("onReceiveIxmerioEvent", "ixmerioEvent=$ixmerioEvent, payload=$payload")
            try {
                val eventObject = JSONObject(ixmerioEvent)
                val name = eventObject.getString("name")
                // get returns Any, so this is an equals check on whatever value is stored; a
                // missing metadata object or type key throws and ends up in the catch.
                if (eventObject.getJSONObject("metadata").get("type") == USER_IMPLEMENTS_CALLBACK) {
                    if(name == "ON_SUCCESS_CAMPAIGN_JOIN") {
                        // After either special case, control still falls through to
                        // onReceivedCommand below, so these names reach the listener twice: once
                        // as a typed call and once as a raw command.
                        listener.onSuccessCampaignJoin()
                    } else if (name == "WILL_REDIRECT_CAMPAIGN") {
                        if (payload == null) {
                            // With no payload a redirect is abandoned entirely, so
                            // onReceivedCommand is skipped for this name only.
                            return@post
                        }
                        val redirectObject = JSONObject(payload)
                        // ck falls back to empty when the key is absent: payload {"ck":"A1"} gives
                        // willRedirectCampaign("A1"), and payload {} gives "".
                        var ck = ""
                        if (redirectObject.has("ck")) {
                            ck = redirectObject.getString("ck")
                        }
                        listener.willRedirectCampaign(ck)
                    }
                    // A null payload is replaced by an empty object, so ON_SUCCESS_CAMPAIGN_JOIN
                    // sent without a payload still arrives here as {}.
                    listener.onReceivedCommand(webView.context, name, JSONObject(payload ?: "{}"))
                } else {
                    // Every typed handler below needs a payload, so a null one ends the event
                    // after logging.
                    if (payload == null) {
                        return@post
                    }
                    // Names not listed below, and SHOW_NATIVE_DEBUG, end the event with no
                    // listener call.
                    when (name) {
                        "ON_CLICK_SHARE_BUTTON" -> {
                            // Gson failures become null, so malformed share JSON is ignored
                            // quietly instead of reaching the outer catch.
                            val shareData = try {
                                GsonBuilder()
                                    .serializeNulls()
                                    .create()
                                    .fromJson<ParsingShareData?>(payload, object :
                                        TypeToken<ParsingShareData?>() {}.type)
                            } catch (e: Exception) {
                                null
                            }
                            if (shareData == null) {
                                return@post
                            }
                            // The campaign key comes from the top-level campaignKey, not the one
                            // nested in campaign. Campaign fields missing from the payload stay
                            // null.
                            listener.onClickShareButton(
                                IxmeRioPlayerShareData(
                                    IxmeRioPlayerShareCampaign(
                                        campaignKey = shareData.campaignKey,
                                        title = shareData.campaign?.title,
                                        description = shareData.campaign?.description,
                                        posterUrl = shareData.campaign?.posterUrl
                                    ),
                                    url = shareData.shareUrl,
                                )
                            )
                        }
                        "ON_CHANGED_ACTIVITY_TYPE" -> {
                            val activityTypeData = try {
                                GsonBuilder()
                                    .serializeNulls()
                                    .create()
                                    .fromJson<ParsingChangedActivityType?>(payload, object :
                                        TypeToken<ParsingChangedActivityType?>() {}.type)
                            } catch (e: Exception) {
                                null
                            }
                            activityTypeData?.let {
                                // return@post leaves the posted runnable when activityType is
                                // absent, so null is never forwarded.
                                listener.onChangedActivityType(it.activityType ?: return@post)
                            }
                        }
                        "ON_CHANGED_VIDEO_EXPANDED" -> {
                            val videoExpandedObjectObject = JSONObject(payload)
                            // getBoolean throws when the key is missing or the value is neither a
                            // boolean nor the text "true" or "false"; the outer catch then logs
                            // the exception.
                            val videoExpanded = videoExpandedObjectObject.getBoolean("videoExpanded")
                            listener.onChangedVideoExpanded(videoExpanded)
                        }
                        "PLAY_SOUND" -> {
                            // PLAY_SOUND requires both alias and url, while STOP_SOUND passes only
                            // the alias; a missing key throws and is logged by the outer catch.
                            val soundObject = JSONObject(payload)
                            val alias = soundObject.getString("alias")
                            val url = soundObject.getString("url")
                            listener.playSound(alias, url)
                        }
                        "STOP_SOUND" -> {
                            val soundObject = JSONObject(payload)
                            val alias = soundObject.getString("alias")
                            listener.stopSound(alias)
                        }
                        "VIBRATE" -> {
                            val vibrateObject = JSONObject(payload)
                            val type = vibrateObject.getString("type")
                            listener.vibrate(type)
                        }
                        "SET_SCREEN_ORIENTATION" -> {
                            val screenOrientationObject = JSONObject(payload)
                            val orientation = screenOrientationObject.getString("orientation")
                            listener.setScreenOrientation(orientation)
                        }
                        "SET_VIDEO_POSITION" -> {
                            val videoPositionData = JSONObject(payload)

                            // All five keys are required. getInt accepts numbers and numeric
                            // strings and truncates fractions, so an x of 10.7 arrives as 10.
                            val x = videoPositionData.getInt("x")
                            val y = videoPositionData.getInt("y")
                            val width = videoPositionData.getInt("width")
                            val height = videoPositionData.getInt("height")
                            val centerCrop = videoPositionData.getBoolean("centerCrop")
                            listener.setVideoPosition(
                                x = x,
                                y = y,
                                width = width,
                                height = height,
                                centerCrop = centerCrop
                            )
                        }
                        "SET_PLAYBACK_SPEED" -> {
                            val playbackSpeedObject = JSONObject(payload)
                            // The rate is read as a double and narrowed, so 1.5 becomes 1.5f.
                            val rate = playbackSpeedObject.getDouble("rate")
                            listener.setPlaybackSpeed(rate.toFloat())
                        }
                        "ON_CONFIG_RECEIVED" -> {
                            val onConfigReceivedObject = JSONObject(payload)
                            // getString coerces other value types to text, so a numeric 1.78
                            // reaches the listener as "1.78".
                            val videoAspectRatioObject = onConfigReceivedObject.getString("videoAspectRatio")
                            listener.onConfigReceived(videoAspectRatioObject)
                        }
                        "OPEN_DEEPLINK" -> {
                            val urlObjectString =  JSONObject(payload).getString("scheme")
                            // Uri.parse does not validate its input, so any scheme string is
                            // turned into a Uri and handed to the listener.
                            listener.openDeeplink(Uri.parse(urlObjectString))
                        }
                        "SHOW_NATIVE_DEBUG" -> {
                            // ignored here
                        }
                    }
                }
            }catch(e: Exception) {
                // The catch sits inside the posted runnable, so a bad event is only logged; the
                // listener receives no error callback.
                errorIxmeRioLog(e)
            }
        }
    }

    @Keep
    private data class ParsingChangedActivityType(
        val activityType: String?
    )

    /**
     * Every field is nullable because Gson leaves fields for absent keys null.
     */
    @Keep
    private data class ParsingShareData(
        val campaign: ParsingShareCampaign?,
        val campaignKey: String?,
        val shareUrl: String?
    )

    /**
     * Maps the payload's nested campaign object; its title, description and posterUrl feed
     * IxmeRioPlayerShareCampaign.
     */
    @Keep
    private data class ParsingShareCampaign(
        val campaignKey: String?,
        val title: String?,
        val description: String?,
        val posterUrl: String?,
    )
}
