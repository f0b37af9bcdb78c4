/*
 * A WebView subclass that pushes app-side events into the loaded page by evaluating
 * `window.__receiveAppEvent(key, payload)` scripts, and turns touch input into swipe-down
 * callbacks and a pinch state. Most bridge methods go through the overridden evaluateJavascript,
 * which also writes each script to the debug log and to evaluateLogListener; the video time and
 * metadata updates bypass that through evaluateJavascriptWithoutLog. Each touch goes to the scale
 * detector first (only while canPinchInOut is set), then to the fling detector, then to the base
 * WebView. The pinch state starts at IN, changes only when the accumulated scale reaches a clamp
 * bound, and is what isResizeModeFit reports.
 */
package cloud.ixmerio.sdk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.webkit.ValueCallback
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Lifecycle
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioLog
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.utils.IxmeRioNetworkType
import cloud.ixmerio.sdk.common.webview.IxmeRioBaseWebView
import com.google.gson.Gson
import org.json.JSONObject
import kotlin.math.abs

internal class IxmeRioPlayerWebView : IxmeRioBaseWebView {

    enum class Pinch {
        IN, OUT
    }

    internal interface OnPinchInOutListener {
        fun onPinch(pinch: Pinch)
    }

    var onSwipeDown: (()->Unit)? = null

    var evaluateLogListener: ((String)->Unit)? = null

    private var pinchInOutListener: OnPinchInOutListener? = null
    private val gestureDetector = GestureDetectorCompat(context, object :
        GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Without the starting event no distance can be measured, so the fling is ignored.
            if (e1 == null) return false
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // The fling counts as a swipe down only if the vertical movement is larger than the
            // horizontal one, is positive (screen y grows downward) and exceeds 300 pixels, and
            // the vertical speed exceeds 40. For example, a start y of 100 and an end y of 450
            // with x moving 50 gives diffY 350, which fires onSwipeDown.
            if (abs(diffY) > abs(diffX) && diffY > 300 && abs(velocityY) > 40) {
                // Down move
                onSwipeDown?.invoke()
            }
            // Flings are never reported as consumed, so onTouchEvent's result depends on the base
            // WebView.
            return false
        }
    })

    /**
     * When false, onTouchEvent skips the scale detector entirely, so pinch state and pinch events
     * never change.
     */
    var canPinchInOut = false
    private var _pinch = Pinch.IN


    val pinch: Pinch
        get() = _pinch



    private val scaleGestureDetector = ScaleGestureDetector(context, object :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        // Starts at 0, so the first onScale multiplies to 0 and the clamp lifts it to 0.1,
        // selecting IN.
        private var scaleFactor = 0f
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor *= detector.scaleFactor
            // 줌 팩터 범위 제한
            scaleFactor = 0.1f.coerceAtLeast(scaleFactor.coerceAtMost(0.12f))
            val eventKey: String
            // The exact float matches work because only the clamp produces the two bound values.
            // From 0.1, a detector factor of 1.3 gives 0.13, which clamps to 0.12 (OUT); 0.9 gives
            // 0.09, which clamps to 0.1 (IN); 1.1 gives 0.11 and falls through to else.
            when (scaleFactor) {
                0.1f -> {
                    eventKey ="pinch_zoom_in"
                    // Reaching the bound already held sends no listener call and no analytics
                    // event, so each is emitted only on a real state change.
                    if(_pinch == Pinch.IN) return false
                    pinchInOutListener?.onPinch(Pinch.IN)
                    _pinch = Pinch.IN
                }
                0.12f -> {
                    eventKey ="pinch_zoom_out"
                    if(_pinch == Pinch.OUT) return false
                    pinchInOutListener?.onPinch(Pinch.OUT)
                    _pinch = Pinch.OUT
                }
                else -> return false
            }
            IxmeRio.sendEvent(context,eventKey, IxmeRioLog.Feature.ACTION)
            return true
        }
    })

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that Java callers and
     * XML inflation use.
     */
    @kotlin.jvm.JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * The json argument is spliced into the script unchanged, so it must already be a valid
     * JavaScript expression.
     */
    fun write(json: String) {
        evaluateJavascript("window.__receiveAppEvent('WRITE', $json);") {}
    }

    fun sendCommandMessage(json: String) {
        evaluateJavascript("window.__receiveAppEvent('SEND_COMMAND_MESSAGE', $json);") {}
    }

    fun sendCommandMessage(jsonObject: JSONObject) {
        evaluateJavascript("window.__receiveAppEvent('SEND_COMMAND_MESSAGE', $jsonObject);") {}
    }

    fun completeCustomAction(id: String) {
        // The id is placed between single quotes, so the page receives it as a string literal.
        evaluateJavascript("window.__receiveAppEvent('COMPLETE_CUSTOM_ACTION', '$id');") {}
    }

    fun completeDownloadCoupon(couponId: String) {
        evaluateJavascript("window.__receiveAppEvent('COMPLETE_DOWNLOAD_COUPON', '$couponId');") {}
    }

    /**
     * Builds an object with coupon, success and couponStatus keys; message and alertType are added
     * only when non-null. If a put throws, the error is logged and whatever was already filled in
     * is still sent.
     */
    fun couponDownloadResult(couponId: String, isDownloadSuccess: Boolean, message: String?, couponStatus: IxmeRio.CouponPopupStatus, alertType: IxmeRio.CouponPopupResultAlertType?) {
        val dataObject = JSONObject()
        try {
            dataObject.put("coupon", couponId)
            dataObject.put("success", isDownloadSuccess)
            dataObject.put("couponStatus", when(couponStatus) {
                IxmeRio.CouponPopupStatus.SHOW -> "SHOW"
                IxmeRio.CouponPopupStatus.HIDE -> "HIDE"
                IxmeRio.CouponPopupStatus.KEEP -> "KEEP"
            })

            if (message != null) {
                dataObject.put("message", message)
            }
            if (alertType != null) {
                dataObject.put("alertType", when(alertType) {
                    IxmeRio.CouponPopupResultAlertType.ALERT -> "ALERT"
                    IxmeRio.CouponPopupResultAlertType.TOAST -> "TOAST"
                })
            }
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
        evaluateJavascript("window.__receiveAppEvent('DOWNLOAD_COUPON_RESULT', $dataObject);") { }
    }

    /**
     * Same payload shape as couponDownloadResult, except the id goes under "id" and the event key
     * differs.
     */
    fun customActionResult(id: String, isDownloadSuccess: Boolean, message: String?, couponStatus: IxmeRio.CouponPopupStatus, alertType: IxmeRio.CouponPopupResultAlertType?) {
        val dataObject = JSONObject()
        try {
            dataObject.put("id", id)
            dataObject.put("success", isDownloadSuccess)
            dataObject.put("couponStatus", when(couponStatus) {
                IxmeRio.CouponPopupStatus.SHOW -> "SHOW"
                IxmeRio.CouponPopupStatus.HIDE -> "HIDE"
                IxmeRio.CouponPopupStatus.KEEP -> "KEEP"
            })

            if (message != null) {
                dataObject.put("message", message)
            }
            if (alertType != null) {
                dataObject.put("alertType", when(alertType) {
                    IxmeRio.CouponPopupResultAlertType.ALERT -> "ALERT"
                    IxmeRio.CouponPopupResultAlertType.TOAST -> "TOAST"
                })
            }
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
        evaluateJavascript("window.__receiveAppEvent('CUSTOM_ACTION_RESULT', $dataObject);") { }
    }

    fun downKeyboard() {
        evaluateJavascript("window.__receiveAppEvent('DOWN_KEYBOARD');") {}
    }

    /**
     * The script is handed to WebView first, then logged and passed to evaluateLogListener, so the
     * listener sees every script sent through this path.
     */
    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        super.evaluateJavascript(script, resultCallback)
        debugIxmeRioLog(script)
        evaluateLogListener?.invoke(script)
    }

    fun hiddenChatInput() {
        evaluateJavascript("window.__receiveAppEvent('HIDDEN_CHAT_INPUT');") {}
    }

    /**
     * Pinch starts at IN, so a new view reports fit until a pinch-out reaches the upper bound.
     */
    fun isResizeModeFit() = (pinch == Pinch.IN)

    fun onChangedNetworkCapability(type: IxmeRioNetworkType) {
        // Gson turns the wrapper into an object with a single capability field holding the enum
        // constant's name.
        evaluateJavascript("window.__receiveAppEvent('ON_CHANGED_NETWORK_CAPABILITY', ${Gson().toJson(ChangedNetworkCapabilityWrapped(type.name))});") {}
    }

    fun onPIPModeChanged(isInPictureInPictureMode: Boolean) {
        evaluateJavascript("window.__receiveAppEvent('ON_PIP_MODE_CHANGED', $isInPictureInPictureMode);") {}
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector's result is ignored, so both branches return true exactly when the
        // fling detector or the base WebView consumes the event.
        return if(canPinchInOut) {
            // The scale result does not consume the event; the gesture detector and the web view still get it
            scaleGestureDetector.onTouchEvent(event)
            if(gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)) return true
            return false
        } else {
            if(gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)) return true
            return false
        }

    }

    fun onVideoDurationChanged(duration: Float) {
        evaluateJavascript("window.__receiveAppEvent('ON_VIDEO_DURATION_CHANGED', $duration);") {}
    }

    fun onVideoError(jsonObject: JSONObject) {
        evaluateJavascript("window.__receiveAppEvent('ON_VIDEO_ERROR', $jsonObject);") {}
    }

    fun onVideoMetadataUpdated(json: String) {
        evaluateJavascriptWithoutLog("window.__receiveAppEvent('ON_VIDEO_METADATA_UPDATED', $json);") {}
    }

    /**
     * Calls the base implementation directly, so neither debug logging nor evaluateLogListener
     * sees these scripts.
     */
    private fun evaluateJavascriptWithoutLog(script : String, listener : ValueCallback<String>){
        super.evaluateJavascript(script,listener)
    }

    fun onVideoTimeUpdated(sec: Float) {
        evaluateJavascriptWithoutLog("window.__receiveAppEvent('ON_VIDEO_TIME_UPDATED', $sec);") {}
    }

    fun reloadBtn(isReloadBtn: Boolean) {
        evaluateJavascript("window.__receiveAppEvent('RELOAD_BTN', $isReloadBtn);") {}
    }

    /**
     * Only start, stop and destroy map to page events; every other lifecycle event returns without
     * sending anything.
     */
    fun sendLifecycleState(event: Lifecycle.Event) {
        val eventKey = when (event) {
            Lifecycle.Event.ON_START -> {
                "ON_FOREGROUND"
            }
            Lifecycle.Event.ON_STOP -> {
                "ON_BACKGROUND"
            }
            Lifecycle.Event.ON_DESTROY -> {
                "ON_TERMINATED"
            }
            else -> {
                return
            }
        }
        evaluateJavascript("window.__receiveAppEvent('$eventKey');") {}
    }

    fun setChatListMarginBottom(height: Int) {
        // A height of 120 is sent as {"value":"120px"}.
        evaluateJavascript("window.__receiveAppEvent('SET_CHAT_LIST_MARGIN_BOTTOM', ${Gson().toJson(
            ChatListMarginBottomWrapped("${height}px"))});") {}
    }



    fun setIsPlayingVideo(isPlayingVideo: Boolean) {
        evaluateJavascript("window.__receiveAppEvent('SET_IS_PLAYING_VIDEO', $isPlayingVideo);") {}
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnPinchInOutListener(listener: OnPinchInOutListener) {
        pinchInOutListener = listener
    }

    fun setVideoMute(isMuted: Boolean) {
        evaluateJavascript("window.__receiveAppEvent('SET_VIDEO_MUTE', $isMuted);") {}
    }

    fun videoInitialized() {
        evaluateJavascript("window.__receiveAppEvent('VIDEO_INITIALIZED');") {}
    }

    /**
     * Gson uses these property names as the JSON keys, so renaming them changes the payload the
     * page receives.
     */
    private data class ChatListMarginBottomWrapped(val value: String)
    private data class ChangedNetworkCapabilityWrapped(val capability: String)
}
