/*
 * Watches page loads and, when a load fails, swaps the page for about:blank and reloads the last
 * real URL two seconds later. onPageStarted records each real URL in previousUrl and clears
 * loadingFinished. An error while loading is unfinished loads ABOUT_BLANK, and onPageFinished for
 * a blank or null URL schedules the reload in the view context's lifecycleScope. A real URL that
 * finishes sets loadingFinished, which stops error handling from blanking the page.
 */
package cloud.ixmerio.sdk.common.webview

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**@suppress*/
open class IxmeRioWebViewClient : WebViewClient() {

    /**
     * Holds the pending reload; each new schedule cancels the one before.
     */
    private var loadUrlJob: Job? = null

    private var previousUrl: String? = null
    /**
     * Starts true, so an error before any page has started only logs.
     */
    private var loadingFinished = true

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        handlingError(view, errorCode)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        handlingError(view, error?.errorCode)
    }

    private fun handlingError(view: WebView?, errorCode: Int?) {
        val message = when (errorCode) {
            -1 -> {
                "Generic error"
            }

            -2 -> {
                "Server or proxy hostname lookup failed"
            }

            -4 -> {
                "User authentication failed on server"
            }

            -5 -> {
                "User authentication failed on proxy"
            }

            -6 -> {
                "Failed to connect to the server"
            }

            -8 -> {
                "The server is taking too much time to communicate. Try again later."
            }

            -9 -> {
                "Too many redirects"
            }

            -11 -> {
                "Failed to perform SSL handshake"
            }

            -12 -> {
                "Check entered URL.."
            }

            -15 -> {
                "Too many requests during this load"
            }

            else -> {
                null
            }
        }

        // Example: onPageStarted for a page sets loadingFinished false and stores its URL. A
        // lookup failure, code -2, then stores view.url, loads ABOUT_BLANK and logs its message,
        // and that blank page's onPageFinished queues the reload.
        if (!loadingFinished) {
            val url = view?.url
            if (!url.isNullOrEmpty() && url != "about:blank") {
                previousUrl = url
            }
            view?.loadUrl(ABOUT_BLANK)
        }

        // Codes outside the table give null and are not logged, though the blank-and-reload step
        // above still runs.
        if (!message.isNullOrEmpty()) {
            Log.e("IxmeRioPlayerWebView", "WebView error message : $message")
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // No reload is scheduled once the owner is destroyed. A context that is no LifecycleOwner
        // passes this check but has no scope, so loadUrlJob becomes null and nothing reloads.
        if (((view?.context as? LifecycleOwner) ?: let { null })?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return

        when {
            url.isNullOrEmpty() -> {}
            url == ABOUT_BLANK -> {}
            else -> {
                loadingFinished = true
                return
            }
        }

        // Reached only for a null or blank URL, which is what the error path leaves behind.
        loadingFinished = false

        loadUrlJob?.cancel()

        loadUrlJob = ((view?.context as? LifecycleOwner) ?: let { null })?.lifecycleScope?.launch {
            delay(WEBVIEW_RELOAD_PREVIOUS_DELAY)
            view?.loadUrl(previousUrl ?: ABOUT_BLANK)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        loadingFinished = false

        when {
            url.isNullOrEmpty() -> {}
            url == ABOUT_BLANK -> {}
            else -> {
                previousUrl = url
            }
        }
    }
}

private const val ABOUT_BLANK = "about:blank"
private const val WEBVIEW_RELOAD_PREVIOUS_DELAY = 2000L
