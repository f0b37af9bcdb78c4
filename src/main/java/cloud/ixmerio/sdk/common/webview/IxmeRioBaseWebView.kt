/*
 * A script-enabled WebView that tears itself down when its hosting lifecycle owner is destroyed.
 * The constructor tags the user agent, applies the page settings and installs
 * IxmeRioWebViewClient, then registers an observer if the context is a LifecycleOwner. On
 * ON_DESTROY the observer unregisters itself, blanks the page and calls destroy. After that, the
 * isDestroyed flag turns loadUrl and evaluateJavascript into no-ops.
 */
package cloud.ixmerio.sdk.common.webview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**@suppress*/
open class IxmeRioBaseWebView : WebView {
    private var lifecycleObserver : LifecycleObserver? = null

    /**
     * Set once by destroy and never cleared, so callers can read it to skip work on a dead view.
     */
    var isDestroyed: Boolean = false
        private set

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr) {
        val userAgent = this.settings.userAgentString
        // The page sees the platform agent, a space, then the AGENT token.
        val appendUserAgent = "$userAgent $AGENT"
        val webSettings = this.settings
        webSettings.userAgentString = appendUserAgent
        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.setSupportMultipleWindows(true)
        // Fixed at 100 percent so the system font scale does not resize page text.
        webSettings.textZoom = 100
        this.webViewClient = IxmeRioWebViewClient()

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    // Clearing the field first means a repeated ON_DESTROY finds null and does
                    // nothing.
                    this.lifecycleObserver?.also {
                        this.lifecycleObserver = null

                        ((context as? LifecycleOwner) ?: let {
                            null
                        })?.run {
                            it.let {
                                lifecycle?.removeObserver(it)
                            }
                        }

                        // This runs while isDestroyed is still false, so the guard in loadUrl lets
                        // it through before destroy sets the flag.
                        this.loadUrl("about:blank")
                        this.destroy()
                    }
                }

                else -> {

                }
            }
        }

        ((context as? LifecycleOwner) ?: let {
            null
        })?.run {
            observer.let {
                lifecycle?.addObserver(it)
            }
        }

        // Stored even when the context is not a LifecycleOwner; in that case nothing fires the
        // observer and destroy is left to the holder.
        lifecycleObserver = observer
    }


    override fun destroy() {
        try {
            // The early return makes a second call skip the platform destroy; anything the
            // platform call throws is dropped.
            if (isDestroyed) return

            isDestroyed = true

            super.destroy()
        } catch (e: Exception) {
        }
    }

    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        try {
            if (isDestroyed) return

            super.evaluateJavascript(script, resultCallback)
        } catch (e: Exception) {
        }
    }

    override fun loadUrl(url: String) {
        if (isDestroyed) return

        super.loadUrl(url)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.setBackgroundColor(Color.TRANSPARENT)
    }
}

private const val AGENT = "ixmerio/1.7.6"
