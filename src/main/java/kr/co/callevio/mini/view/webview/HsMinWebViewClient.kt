/*
 * A WebViewClient that asks for confirmation on SSL errors, sends intent-scheme links to external
 * activities and hands every other navigation, URL-decoded, to the supplied callback. Because
 * navigation always returns true, the WebView never loads a link by itself, and the callback
 * decides what happens. On page finish it ends any netfunnel session recorded in HsMinValue. The
 * remaining callbacks log their input or show a dialog for host-lookup failures.
 */
package kr.co.callevio.mini.view.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import kr.co.callevio.mini.R
import kr.co.callevio.mini.common.HsMinValue
import kr.co.callevio.mini.netfunnel.HsMinNetfunnelController
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.alert.HsMinCustomDialog
import java.net.URLDecoder

class HsMinWebViewClient(private val mContext: Context?, private val mKeyEventListenr: (() -> Unit)? = null,
                         private val mCheckUrlListener: (url: String) -> Unit) : WebViewClient() {

    /**
     * Every SSL error ends with handler.cancel(): either of the two dialog buttons cancels, and
     * without an Activity or an error object it cancels at once. The message string is the same
     * for all primary error codes.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        var errorMessage: String? = mContext?.getString(R.string.mini_web_ssl_error1)
        var isError = false

        if (error != null) {
            when (error.primaryError) {
                SslError.SSL_UNTRUSTED -> {
                    isError = true
                }
                SslError.SSL_EXPIRED -> {
                    isError = true
                }
                SslError.SSL_IDMISMATCH -> {
                    isError = true
                }
                SslError.SSL_NOTYETVALID -> {
                    isError = true
                }
            }
            if (isError) {
                errorMessage = mContext?.getString(R.string.mini_web_ssl_error1)
            }

            if (mContext is Activity) {
                HsMinCustomDialog.showCustomDialog(mContext,
                        errorMessage!! + mContext.getString(R.string.mini_web_ssl_error3),
                        mContext.getString(R.string.min_dialog_btn_cancel),
                        mContext.getString(R.string.min_dialog_btn_confirm),
                        {
                            handler?.cancel()
                        },
                        {
                            handler?.cancel()
                        })
            } else {
                handler?.cancel()
            }
        } else {
            handler?.cancel()
        }
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        super.onUnhandledKeyEvent(view, event)

        if (mKeyEventListenr != null) {
            if (event != null) {
                event.keyCode
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which has no scheme and is passed to the
        // callback as "null".
        val url = request?.url.toString()
        return checkShouldOverrideUrl(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return checkShouldOverrideUrl(view, url)
    }

    /**
     * Returns true on every path, including empty URLs, so the WebView never continues the
     * navigation itself.
     */
    private fun checkShouldOverrideUrl(view: WebView?, url: String?): Boolean {
        HsMinUtils.getInstance().printLog("HsMinWeb", " shouldOverrideUrlLoading : " + url)

        if (!TextUtils.isEmpty(url)) {
            val oriUrl = Uri.parse(url)

            if (oriUrl.scheme == "intent") { // intent 스킴 URL 처리
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    if (mContext != null) {
                        // An intent with no matching activity is silently dropped.
                        if (intent.resolveActivity(mContext.packageManager) != null) {
                            mContext.startActivity(intent)
                        }
                    }
                }

            } else {
                var checkUrl = url
                try {
                    HsMinUtils.getInstance().printLog("HsMinWeb", " shouldOverrideUrlLoading1 : $url")
                    // Decoding turns "%26amp%3B" into "&amp;", and removing "amp;" then gives "&".
                    // For example, "a=1&amp;b=2" becomes "a=1&b=2". If decoding throws, the raw
                    // URL is used instead.
                    var n_url = URLDecoder.decode(url, "UTF-8")
                    n_url = n_url.replace("amp;", "")
                    HsMinUtils.getInstance().printLog("HsMinWeb", " shouldOverrideUrlLoading2 : $n_url")
                    checkUrl = n_url
                } catch (e: Exception) {

                }
                if (checkUrl != null) {
                    mCheckUrlListener.invoke(checkUrl)
                }
            }
        }
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        HsMinUtils.getInstance().printLog("HsMinWeb onPageFinished", url)

        // The session is ended only if the controller reports it as begun, but the stored code is
        // cleared in every case, so each code is handled by at most one page finish.
        val n_code = HsMinValue.getInstance().netfunnelCode
        if (n_code != null) {
            if (HsMinNetfunnelController.getInstance().isBegin(n_code)) {
                HsMinNetfunnelController.getInstance().end(n_code)
            }
        }
        HsMinValue.getInstance().netfunnelCode = null
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        HsMinUtils.getInstance().printLog("HsMinWeb onPageStarted", url)

    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        HsMinUtils.getInstance().printLog("HsMinWeb onReceivedError", error.errorCode.toString() + " // " + error.description)
        // Only DNS lookup failures show a message to the user, and only when the context is an
        // Activity. Other errors are logged only.
        if (WebViewClient.ERROR_HOST_LOOKUP == error.errorCode) {
            if (mContext is Activity) {
                HsMinCustomDialog.showFailMessage(mContext, mContext.getString(R.string.mini_dec_error2), null, true)
            }
        }

    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        HsMinUtils.getInstance().printLog("HsMinWeb onReceivedHttpError", errorResponse.statusCode.toString() + " // " + errorResponse.reasonPhrase)
    }

    /**
     * Every resource request is logged, and loading is left to the default implementation.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {


        if (request != null) {
            val url = request.url.toString()
            HsMinUtils.getInstance().printLog("HsMinWeb shouldInterceptRequest", url)
        }
        return super.shouldInterceptRequest(view, request)
    }
}
