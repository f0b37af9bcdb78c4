/*
 * A WebView subclass that sets up its own settings and JavaScript interfaces when it is built,
 * then pushes app data into the loaded page by evaluating script strings. The init block turns on
 * JavaScript and DOM storage and registers the bridge from initSettingForMaxy before any page can
 * load, while injectWebAppBridge adds a second interface later and keeps a reference to it.
 * Events, plugin responses, payment callbacks and safe-area insets all go one way, as JavaScript
 * calls made through evaluateJavascript. awaitAttach lets a coroutine suspend until the view is in
 * a window.
 */
package com.dalridex.oqf.app.feature.web.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.graphics.Insets
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import kotlin.coroutines.resume
import kotlin.text.trimIndent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kr.co.lorsanix.mpas.w.MAXYBridge
import org.json.JSONObject
import timber.log.Timber
import unnamed.JsonPayloadBuilder
import unnamed.PluginEvent
import unnamed.PluginEventFormatter
import unnamed.PluginResponse
import unnamed.STLbgcz
import unnamed.UnitConverter
import unnamed.WebAppBridge
import unnamed.logThrowable

@SuppressLint("SetJavaScriptEnabled", "NewApi", "AddJavaScriptInterface")
class Hana1QWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only injectWebAppBridge sets this, so it stays null until that call; reading it gives the
     * same bridge instance the page can call.
     */
    var webAppBridge: WebAppBridge? = null
        private set

    init {
        // 🔹 기본 설정
        isFocusableInTouchMode = true
        overScrollMode = OVER_SCROLL_NEVER
        focusable = View.FOCUSABLE

        // 🔹 WebView 설정
        settings.apply {
            // Every evaluateJavascript call and every registered interface in this class depends
            // on JavaScript being enabled here.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            mediaPlaybackRequiresUserGesture = false
            // Fixes page text at 100 percent, so text size follows the page's CSS.
            textZoom = 100
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = false
            javaScriptCanOpenWindowsAutomatically = true
            // With multiple windows supported, window requests from page script go to the
            // WebChromeClient's onCreateWindow instead of loading in this view.
            setSupportMultipleWindows(true)
        }

        WebView.setWebContentsDebuggingEnabled(false)

        // Runs inside init so the interface is registered before the first load, as the note in
        // initSettingForMaxy requires.
        initSettingForMaxy()
    }

    /**
     * WebView가 window에 attach될 때까지 대기하는 함수
     *
     * - 메인 스레드에서 suspendCancellableCoroutine으로 비동기 대기
     * - addOnAttachStateChangeListener로 실제 attach 시점 감지
     * - invokeOnCancellation으로 코루틴 취소 시 리스너 자동 제거
     *
     * 주의: 이미 attached 상태면 즉시 반환하여 블로킹 하지 않음
     */
    suspend fun awaitAttach() {
        // Main.immediate runs inline when already on the main thread, so the attach check and
        // listener registration both happen on the UI thread and cannot miss an attach between
        // them.
        withContext(Dispatchers.Main.immediate) {
            if (isAttachedToWindow) return@withContext

            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself, so a later detach and re-attach never
                        // resumes the continuation a second time.
                        v.removeOnAttachStateChangeListener(this)
                        // Skips resume if the coroutine was cancelled in the meantime.
                        if (continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // Detach는 무시 (attached만 대기)
                    }
                }

                addOnAttachStateChangeListener(listener)

                // 코루틴이 cancel되면 리스너 자동 제거 (메모리 누수 방지)
                continuation.invokeOnCancellation {
                    this@Hana1QWebView.removeOnAttachStateChangeListener(listener)
                }
            }
        }
    }

    fun appEventListener(event: PluginEvent) {
        val eventString = PluginEventFormatter.format(event)
        Timber.tag(STLbgcz.STLbgdq(-2095250652, byteArrayOf(), -1453522319, 1882116569, false))
            .d("Event: $eventString")
        // The formatted event is inserted without quoting, so it must already be a valid
        // JavaScript expression; the result is discarded through the null callback.
        val script = "appEventListener($eventString)"
        evaluateJavascript(script, null)
    }

    fun executeBizPayCallBackScript(callbackMethod: String, param: String) {
        // The inline function walks a dotted name from window. For "a.b.fn" it ends with c =
        // window.a.b and o = c.fn, then calls fn with c as this and param as its only argument.
        // JSONObject.quote turns both values into JavaScript string literals, and the returned
        // value is only logged.
        evaluateJavascript(
            "javascript:(function(n,a){var o=window,c=window,p=n.split('.');for(var i=0;i<p.length;i++){c=o;o=o[p[i]];}return o.call(c,a);})(${JSONObject.quote(callbackMethod)},${JSONObject.quote(param)});"
        ) { valueCallback ->
            Timber.d("executeBizPayScript >>> valueCallback = $valueCallback")
        }
    }

    fun injectWebAppBridge(bridge: WebAppBridge) {
        // The page reaches the bridge under this name, and the interface becomes visible to
        // JavaScript from the next page load.
        addJavascriptInterface(bridge, STLbgcz.STLbgdq(1950379097, byteArrayOf(), 327181649, -603090035, false))
        webAppBridge = bridge
    }

    fun responseFromApp(response: PluginResponse) {
        val responseString = JsonPayloadBuilder.toJson(response)
        Timber.tag(STLbgcz.STLbgdq(-2095250652, byteArrayOf(), -1453522319, 1882116569, false))
            .d("Response: $responseString")

        // Like appEventListener, this calls a global page function with unquoted JSON and ignores
        // the result.
        val script = "responseFromApp($responseString)"
        evaluateJavascript(script, null)
    }

    fun sendWindowInsetsManually(insets: Insets) {
        Timber.d("sendWindowInsetsManually: $insets")

        val insetsTop = (insets.top)
        val insetsBottom = (insets.bottom)

        // Each inset is converted from pixels with UnitConverter.pxToDp and written as a CSS
        // custom property on the root element, so page CSS can read it with var(). Left and right
        // insets are not sent.
        evaluateJavascript(
            """
            (function(){
                document.documentElement.style.setProperty('--safe-area-inset-top', '${UnitConverter.pxToDp(insetsTop)}px');
                document.documentElement.style.setProperty('--safe-area-inset-bottom', '${UnitConverter.pxToDp(insetsBottom)}px');
            })();
        """.trimIndent(),
            null
        )
    }

    // MAXY 브리지를 JavaScript 인터페이스로 등록
    private fun initSettingForMaxy() {
        // webview Interface 설정
        // Webview 인스턴스 생성을 통해 addJavascriptInterface를 미리 실행 시켜두어야 함.
        val bridge = MAXYBridge(this)
        addJavascriptInterface(bridge, bridge.interfaceName)
    }

    fun setDarkMode(isDarkMode: Boolean) {
        val featureName = STLbgcz.STLbgdm(byteArrayOf(), -30961271, 78580501, false)
        if (WebViewFeature.isFeatureSupported(featureName)) {
            try {
                // Switches forced darkening on or off. A throw is logged and does not stop the
                // strategy step below.
                val strategy = if (isDarkMode) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
                WebSettingsCompat.setForceDark(settings, strategy)
            } catch (throwable: Throwable) {
                logThrowable(
                    this::class.simpleName,
                    STLbgcz.STLbgdx(990774252, 1227158614, -121046307, -1281999585, byteArrayOf(), false),
                    throwable
                )
            }
        }

        if (WebViewFeature.isFeatureSupported(featureName)) {
            try {
                // Limits darkening to the page's own dark theme, so the WebView does not invert
                // colours of pages that lack one.
                WebSettingsCompat.setForceDarkStrategy(
                    settings,
                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                )
            } catch (throwable: Throwable) {
                logThrowable(
                    this::class.simpleName,
                    STLbgcz.STLbgdn(-241624326, byteArrayOf(), 1013161881, false),
                    throwable
                )
            }
        }
    }

    fun setUserAgent(userAgent: String) {
        Timber.d("Set user-agent : $userAgent")
        // Replaces the whole user-agent string, which takes effect for requests made after this
        // call.
        settings.userAgentString = userAgent
    }
}
