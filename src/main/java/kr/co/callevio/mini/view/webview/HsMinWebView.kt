/*
 * A WebView that configures its settings when built, turns a Bundle of service values into a
 * resolved URL plus an optional POST body, and loads them. setActivity installs the clients, the
 * result listener and the JavaScript bridge, and should run before initValue, which reads that
 * listener. initValue only stores mServiceUrl and mServiceArg and adjusts cache and zoom settings
 * for the target; refreshWeb performs the actual GET or POST from those stored fields. destroy
 * clears the cache only when the cache mode chosen for the current URL is no-cache.
 */
package kr.co.callevio.mini.view.webview

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import kr.co.callevio.mini.common.HsMinValue
import kr.co.callevio.mini.common.network.HsMinNet
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.base.HsMinBaseActivity
import java.util.Locale

open class HsMinWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : HsMinJavascriptWebView(context, attrs, defStyle) {

    /**
     * Comes from the bundle or is forced on for one path in initValue, and is read only by
     * setWebSettings in the securities-host branch.
     */
    private var mIsSupportZoom = false
    /**
     * "Y" forces LOAD_NO_CACHE in setWebSettings' default branch; it is "N" when the bundle lacks
     * the key and stays null when there is no bundle.
     */
    private var loadNoCacheYn: String? = null

    /**
     * Relative paths are prefixed with MAIN_DOMAIN, adding a slash if needed: "/a/b" and "a/b"
     * both become MAIN_DOMAIN + "/a/b". Anything starting with "http", including "https", is
     * returned unchanged, and null stays null.
     */
    override fun checkServiceUrl(service_url: String?): String? {
        var serviceUrl = service_url

        if (serviceUrl != null) {
            if (!serviceUrl.startsWith("http")) {
                if (serviceUrl.startsWith("/")) {
                    serviceUrl = HsMinNet.MAIN_DOMAIN + serviceUrl
                } else {
                    serviceUrl = HsMinNet.MAIN_DOMAIN + "/" + serviceUrl
                }
            }
        }

        return serviceUrl
    }

    fun setActivity(activity: HsMinBaseActivity?, listener: ((String?) -> Unit)?) {
        mHsActivity = activity
        mCommonWebListener = listener
        // The key listener is a no-op, while every navigation the client intercepts is forwarded
        // to checkUrlLoading.
        webViewClient = HsMinWebViewClient(mHsActivity,
            mKeyEventListenr = {
            },
            mCheckUrlListener = {
                checkUrlLoading(it)
            }
        )

        webChromeClient = HsMinWebChromeClient(mHsActivity)
        // Exposes the interface object to page scripts under the global name
        // "AppinsightorAndroid".
        addJavascriptInterface(HsMinAppInsightorInterface(mHsActivity), "AppinsightorAndroid")
    }

    /**
     * Runs once from init, so the cache mode set here is only a default that setWebSettings
     * overrides per URL.
     */
    private fun initWebSetting() {
        settings.apply {
            javaScriptEnabled = true //자바스크립트 사용여부
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            javaScriptCanOpenWindowsAutomatically = true //window.open() 사용 허용 여부 결정
            loadsImagesAutomatically = true //로드되자마자 이미지 표시할지 여부
            allowContentAccess = true //웹뷰 내 컨텐츠 접근 허용 여부
            allowFileAccess = true //웹뷰 내 파일 접근 허용 여부
            domStorageEnabled = true //DOM storage 사용 여부 설정
            loadWithOverviewMode = true //Wide Viewport 설정 추가
            useWideViewPort = true
            setSupportZoom(true) //전체적으로 줌 허용
            textZoom = 100 //텍스트 사이즈 변경. 단위 %
            // The two file-URL access flags are set only on API 29 (Q) and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                allowFileAccessFromFileURLs = true //파일을 통해서도 javascript xmlhttprequest를 할 수 있는지 여부
                allowUniversalAccessFromFileURLs = true //file URL의 cross origin 접근 허용 여부
            }

            setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
            mediaPlaybackRequiresUserGesture = false
            setGeolocationEnabled(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    /**
     * Called from initValue with the already resolved URL. Financial hosts never use the cache,
     * the securities host ties its zoom controls to mIsSupportZoom, and every other URL follows
     * loadNoCacheYn.
     */
    private fun setWebSettings(url: String) {
        settings.apply {
            builtInZoomControls = true
            setSupportZoom(true)
            displayZoomControls = false

            // initValue has already set loadNoCacheYn to "Y" for these same hosts, so both paths
            // end in LOAD_NO_CACHE.
            if (url.contains(HsMinNet.GLN_DMN) || HsMinNet.isBankUrl(url)) {
                cacheMode = WebSettings.LOAD_NO_CACHE
            } else if (url.contains("www.securities.example")) {
                cacheMode = WebSettings.LOAD_NO_CACHE
                setBuiltInZoomControls(mIsSupportZoom)
                setSupportZoom(mIsSupportZoom)
                // On the securities host, the on-screen zoom controls are shown only when zoom is
                // turned off.
                displayZoomControls = !mIsSupportZoom
            } else {
                cacheMode = if ("Y" == loadNoCacheYn) {
                    WebSettings.LOAD_NO_CACHE
                }else{
                    WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
            }
        }
    }

    /**
     * 웹뷰 제거
     */
    override fun destroy() {
        HsMinUtils.getInstance().printLog("HsMinWeb", "destroy")

        // Detaches from the parent first, then clears child views, and calls super.destroy last,
        // after which the view must not be used again.
        var parent = this.parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
        try {
            removeAllViews()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        // Cache clearing follows the cache mode chosen in setWebSettings, so views loaded with
        // LOAD_CACHE_ELSE_NETWORK keep their cache.
        if (settings.cacheMode == WebSettings.LOAD_NO_CACHE) {
            try {
                HsMinUtils.getInstance().printLog("HsMinWeb", "destroy clearCache")
                clearCache(true)
            } catch (ignore: Exception) {
                HsMinUtils.getInstance().printLog("HsMinWeb", "destroy")
            }

        }

        super.destroy()

    }

    /**
     * Session-out results are deliberately ignored by this view.
     */
    override fun sessionOutProcess(result: String?, resultText: String?) {

    }

    override fun postUrl(url: String, postData: ByteArray) {
        HsMinUtils.getInstance().printLog("HsMinWeb", "WebView postUrl =====>$$url, arg :$postData")
        super.postUrl(url, postData)
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        HsMinUtils.getInstance().printLog("HsMinWeb", "WebView loadUrl =====>$$url")
    }

    /**
     * Does nothing until initValue has stored a URL. An empty or null argument gives a GET;
     * otherwise the argument string is converted to UTF-8 bytes and POSTed.
     */
    override fun refreshWeb() {
        if (mServiceUrl != null) {
            if (TextUtils.isEmpty(mServiceArg)) {
                loadUrl(mServiceUrl!!)
            } else if (mServiceArg != null) {
                HsMinUtils.getInstance().printLog("HsMinWeb", "WebView postUrl =====>$$mServiceUrl, arg :$mServiceArg")
                postUrl(mServiceUrl!!, mServiceArg!!.toByteArray())
            }
        }
    }

    /**
     * Reads the service values from the bundle, resolves the URL, merges the post arguments and
     * stores the result for refreshWeb. It does not load anything itself.
     */
    open fun initValue(bundle: Bundle?, isWebView: Boolean) {
        var serviceTitle: String? = null
        var strUrl: String? = null
        var strServiceArg: String? = null
        var strServiceAddArg: String? = null
        var strUserAgent: String? = null
        if (bundle != null) {
            serviceTitle = bundle.getString("service_tit", null)
            strUrl = bundle.getString("service_url", null)
            strServiceArg = bundle.getString("service_arg", null)
            mIsSupportZoom = bundle.getBoolean("isSupportZoom", false)
            strServiceAddArg = bundle.getString("service_add_value", null)
            bundle.getString("show_circle_progress_dialog", null)
            strUserAgent = bundle.getString("service_user_agent", null)

            loadNoCacheYn = bundle.getString("load_no_cache_yn", "N")
        }


        var bUserInfo = true

        // When no URL was passed and isWebView is false, the title, URL and user-info flag saved
        // by an earlier isWebView call are reused.
        if (strUrl == null && isWebView == false) {
            serviceTitle = HsMinValue.getInstance().pre_service_title_dialog
            strUrl = HsMinValue.getInstance().pre_service_url_dialog
            bUserInfo = HsMinValue.getInstance().pre_isAddUserInfo_dialog
        }

        if (strUrl != null) {
            var bAddUserInfo = bUserInfo

            // These paths always get user info in the common post data, whatever the stored or
            // default flag says.
            if (strUrl.contains("/freyja/comm/cOMMC5000.do")
                    || strUrl.contains("/freyja/hnmbnf")
                    || strUrl.contains("/fvr/f6200/")
                    || strUrl.contains("/fvr/f6300/")
                    || strUrl.contains("/fvr/f6400/")
                    || strUrl.contains("/pt/p2200/")
                    || strUrl.contains("/freyja/app/svcinfo/")
                    || strUrl.contains("/freyja/hr/")
            ) {
                bAddUserInfo = true
            }

            if (strUrl.contains(HsMinNet.GLN_DMN)
                    || HsMinNet.isBankUrl(strUrl)) {
                // 금융 No Cache
                loadNoCacheYn = "Y"
            }

            if (strUrl.contains("/freyja/fvr/f6300/fVRF63006313001")) {
                // 줌 허용
                mIsSupportZoom = true
            }

            // Resolution happens after the path checks above, so those checks see the URL as it
            // was passed in.
            strUrl = checkServiceUrl(strUrl)

            if (strUrl != null) {
                if (mCommonWebListener != null && isWebView) {
                    HsMinValue.getInstance().pre_service_title_dialog = serviceTitle
                    HsMinValue.getInstance().pre_service_url_dialog = strUrl
                    HsMinValue.getInstance().pre_isAddUserInfo_dialog = bAddUserInfo
                }
                setWebSettings(strUrl)
                // For server-domain URLs the common post data is added. An argument such as "a=1"
                // becomes "a=1&" followed by that data, unless it already contains MEB_CST_NO, in
                // which case it is left as is.
                if (HsMinNet.isCheckServerDomain(strUrl)) {
                    if (TextUtils.isEmpty(strServiceArg)) { // 넘어온 arg가 없음
                        strServiceArg = HsMinNet.getCommonWebPostData(bAddUserInfo)
                    } else { // 넘어온 arg가 있음
                        if (!strServiceArg!!.contains("MEB_CST_NO")) {
                            strServiceArg = strServiceArg + "&" + HsMinNet.getCommonWebPostData(bAddUserInfo)
                        }
                    }
                }
                HsMinUtils.getInstance().printLog("HsMinWeb", "serviceArg*******: $strServiceArg")


                // The extra value is appended last. For example, an empty argument plus "x=2"
                // gives "x=2", and "a=1" plus "x=2" gives "a=1&x=2".
                if (strServiceAddArg != null) {
                    if (!TextUtils.isEmpty(strServiceArg)) {
                        strServiceArg = strServiceArg + "&" + strServiceAddArg
                    } else {
                        strServiceArg = strServiceAddArg
                    }
                }

                mServiceUrl = strUrl
                mServiceArg = strServiceArg

            }




            // A custom user agent is applied only when a URL was found, even if URL resolution
            // returned null.
            if (!TextUtils.isEmpty(strUserAgent)) {
                settings.userAgentString = strUserAgent
            }
        } else {
            // A missing URL is reported to the listener as null.
            mCommonWebListener?.invoke(null)
        }
    }

    /**
     * Runs at construction and is skipped in the layout editor preview. BlackBerry brands get no
     * layer type, and every other device renders with a hardware layer.
     */
    init {
        if (!isInEditMode) {
            setBackgroundColor(Color.TRANSPARENT);  //Window Background를 탈때.
            if (Build.BRAND.lowercase(Locale.getDefault()).contains("black_berry") || Build.BRAND.lowercase(Locale.getDefault()).contains("blackberry")) {
                setLayerType(View.LAYER_TYPE_NONE, null);
            } else {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            initWebSetting()

            setVerticalScrollBarEnabled(false) //세로 가로 scroll 제거
            setHorizontalScrollBarEnabled(false)

            setClickable(false)

            requestFocus()

            setFocusable(true)
            setFocusableInTouchMode(true)
            requestFocus(View.FOCUS_DOWN)

            // Third-party cookies are accepted for this WebView instance only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)


        }
    }

}
