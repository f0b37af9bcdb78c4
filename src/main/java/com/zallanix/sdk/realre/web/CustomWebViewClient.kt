/*
 * Reacts to page navigation in the SDK's WebView. It drives the loading indicators on the host
 * activity and fragment, captures the session cookie after each page, shows alerts for a few
 * network and SSL failures, and routes non-web URLs to other apps. Loading starts in onPageStarted
 * and ends in onPageFinished, and both check that the fragment's host is alive and not finishing.
 * Both shouldOverrideUrlLoading overloads go through handleCustomScheme, whose result decides
 * whether WebView loads the URL itself. The session token lives in RealReGlobals and is mirrored
 * through SdkUtils.setCookies.
 */
package com.zallanix.sdk.realre.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.zallanix.sdk.realre.R
import com.zallanix.sdk.realre.base.RealReGlobals
import com.zallanix.sdk.realre.util.SdkUtils
import com.zallanix.sdk.realre.view.main.AlertHelper
import com.zallanix.sdk.realre.view.main.WebFragment
import com.zallanix.sdk.realre.view.main.WebViewActivity
import java.net.URISyntaxException
import java.util.Objects

internal class CustomWebViewClient(
    private val activity: FragmentActivity,
    private val fragment: WebFragment
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        (activity as? WebViewActivity)?.run {
            onPageFinished()
        }

        fragment.run {
            // 활동 상태 확인
            val hostActivity = activity
            // The fragment's progress bar is only touched while its host activity exists and is
            // not finishing.
            if (hostActivity != null && !hostActivity.isFinishing) {
                binding?.webviewProgressbar?.visibility = View.GONE
            }
        }
        // 세션 쿠키 획득
        val networkApi = RealReGlobals.networkApi
        // Cookies come back as one "name=value; name2=value2" string, or null when none are set
        // for that domain.
        val cookies: String? = CookieManager.getInstance().getCookie(".examplecorp.example")
        if (cookies != null) {
            // Splitting on a semicolon plus any following whitespace yields whole name=value
            // entries. The token stored below is therefore the full pair, not only the value.
            val arrayList: List<String> = Regex(pattern = ";\\s*").split(cookies, 0).filter { !it.isBlank() }
            for (cookie in arrayList) {
                // An entry containing __KSMSID__ takes over the token whenever it differs.
                // Example: for "JSESSIONID=a; __KSMSID__=b" with a token holding neither,
                // JSESSIONID=a is stored first, then replaced by __KSMSID__=b in the same pass.
                if (cookie.contains("__KSMSID__")) {
                    if (RealReGlobals.sessionToken != cookie) {
                        RealReGlobals.sessionToken = cookie
                        SdkUtils.setCookies(activity, cookie)
                    }
                } else {
                    // A JSESSIONID entry is used only while the current token holds no __KSMSID__
                    // entry. Once that entry is stored, later pages cannot swap it back to a
                    // JSESSIONID.
                    if (cookie.contains("JSESSIONID") && RealReGlobals.sessionToken != cookie && !RealReGlobals.sessionToken.contains("__KSMSID__")) {
                        RealReGlobals.sessionToken = cookie
                        SdkUtils.setCookies(activity, cookie)
                    }
                }
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        (activity as? WebViewActivity)?.run {
            // Resetting the counter to 0 before startLoading makes each page start its loading
            // state from zero.
            loadingController?.loadingCount = 0
            startLoading()
        }
        fragment.run {
            // 활동 상태 확인
            if (activity == null || activity?.isFinishing == true) return

            // The return above exits onPageStarted itself, since run is inline; the progress bar
            // is shown only when the host is alive.
            binding?.webviewProgressbar?.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        error.errorCode
        Objects.toString(error.description)
        // Only three description texts produce an alert, each mapped to a Korean label. Any other
        // error yields an empty label and no alert.
        val description =
            if (error.description.toString().contains("ERR_INTERNET_DISCONNECTED")) {
                "인터넷 연결 끊김"
            } else if (error.description.toString().contains("ERR_CONNECTION_TIMED_OUT")) {
                "연결 타임아웃"
            } else if (error.description.toString().contains("ERR_CONNECTION_ABORTED")) {
                "연결 중단됨"
            } else {
                ""
            }
        if (description.isNotEmpty()) {
            request.url.toString()
            (activity as? WebViewActivity)?.run {
                // The alert needs a WebViewActivity host, so on any other host these errors stay
                // silent.
                AlertHelper.show(this, getString(R.string.common_error_msg2, description))
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        errorResponse.statusCode
        errorResponse.reasonPhrase
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The default implementation cancels the load, so the page is not shown after an SSL
        // error. The alert then informs the user, with "CA" filled into the message.
        super.onReceivedSslError(view, handler, error)
        error.toString()

        (activity as? WebViewActivity)?.run {
            AlertHelper.show(this, getString(R.string.common_error_msg, "CA"))
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // Returning true stops WebView from loading the URL; false lets it load as usual.
        return handleCustomScheme(request.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleCustomScheme(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    @SuppressLint("NewApi")
    private fun handleCustomScheme(url: String?): Boolean {
        if (url == null) return false
        if (url.startsWith("intent://")) {
            val intent: Intent
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            } catch (e: URISyntaxException) {
                e.toString()
                // An unparseable URL is handed back to WebView to load normally.
                return false
            }
            try {
                activity.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                e.toString()
                // When no app handles the intent, browser_fallback_url is opened if present,
                // otherwise the store page for the intent's package. True is returned either way,
                // so WebView never loads the intent URL.
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                val packageName = intent.`package`

                if (!fallbackUrl.isNullOrEmpty()) {
                    SdkUtils.openUri(activity, fallbackUrl.toUri())
                } else if (!packageName.isNullOrEmpty()) {
                    SdkUtils.openUri(activity, "market://details?id=$packageName".toUri())
                }
                return true
            }
        } else if (url.startsWith("market://")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)?.apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
                intent?.let {
                    activity.startActivity(it)
                    return true
                }
            } catch (e: URISyntaxException) {
                e.toString()
            }
        } else if (url.startsWith("tel:")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    // Example: "tel:0212345678" becomes "0212345678" and is rebuilt as the
                    // ACTION_CALL data.
                    val tel = url.replace("tel:", "")
                    val phoneIntent = Intent(Intent.ACTION_CALL).apply {
                        data = "tel:$tel".toUri()
                    }
                    // The call is placed only when CALL_PHONE is already granted, and no
                    // permission is requested here. True is returned either way, so the tel: URL
                    // never reaches the page.
                    if (ActivityCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.CALL_PHONE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        activity.startActivity(phoneIntent)
                    }
                    return true
                }
            } catch (e: URISyntaxException) {
                e.toString()
            }
        } else if (url.contains("kakaolink://")) {
            val index = url.indexOf("#Intent;")
            if (index >= 0) {
                val new = url.substring(7, index)
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, new.toUri()))
                } catch (e: ActivityNotFoundException) {
                    // If no app opens the extracted link, the store page for this host app's own
                    // package is opened instead.
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "market://details?id=${activity.packageName}".toUri()
                        )
                    )
                }
                return true
            }
        }

        // Ordinary web URLs, and any case that did not return above, are loaded by WebView.
        return false
    }
}
