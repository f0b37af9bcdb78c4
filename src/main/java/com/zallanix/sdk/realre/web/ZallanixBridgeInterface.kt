/*
 * Exposes native methods to JavaScript in a WebFragment's WebView under the name "zallanixBridge".
 * JavascriptInterface methods run on a WebView background thread, so most of them post their work
 * to the hosting WebViewActivity with runOnUiThread. Results go back to the page in two ways: some
 * methods return a string directly, and others call fragment.evaluateScript with a JSON-encoded
 * string literal. The fragment and activity references are held until onDestroy nulls them. After
 * that every call does nothing. The title methods and doLogout have empty bodies.
 */
package com.zallanix.sdk.realre.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.zallanix.sdk.realre.ZallanixRealRe
import com.zallanix.sdk.realre.R
import com.zallanix.sdk.realre.data.BridgeOneSignAuth
import com.zallanix.sdk.realre.util.PrefsHelper
import com.zallanix.sdk.realre.util.SdkUtils
import com.zallanix.sdk.realre.view.main.AlertHelper
import com.zallanix.sdk.realre.view.main.MainPageVariantB
import com.zallanix.sdk.realre.view.main.NavigationRequest
import com.zallanix.sdk.realre.view.main.WebFragment
import com.zallanix.sdk.realre.view.main.WebViewActivity
import com.google.gson.Gson

/**
 * JS Bridge 호출로 받은 명령 처리
 */
class ZallanixBridgeInterface(fragment: WebFragment?) {

    var fragment: WebFragment? = fragment
    /**
     * Captured once at construction. If the fragment is not attached, or its host is not a
     * WebViewActivity, this stays null and every activity-based call is skipped.
     */
    private var activity: WebViewActivity? = fragment?.activity as? WebViewActivity

    companion object {
        const val INTERFACE_NAME = "zallanixBridge"
    }

    /**
     * Runnables that are already posted re-check these fields, so after this they find null and do
     * nothing.
     */
    fun onDestroy() {
        fragment = null
        activity = null
    }

    @JavascriptInterface
    fun openToastPopup(msg: String?) {
        activity?.runOnUiThread {
            // The activity is checked again because onDestroy may run between posting and
            // execution.
            activity?.let { host ->
                Toast.makeText(host, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JavascriptInterface
    fun showCenterAlignToast(msg: String?) {
        activity?.runOnUiThread {
            activity?.let { host ->
                SdkUtils.showToast(host, msg, Gravity.CENTER)
            }
        }
    }

    @JavascriptInterface
    fun showLeftAlignToast(msg: String?) {
        activity?.runOnUiThread {
            activity?.let { host ->
                SdkUtils.showToast(host, msg, Gravity.START or Gravity.CENTER_VERTICAL)
            }
        }
    }

    // 키패드 관련----------------------------------------------------------------------------
    @JavascriptInterface
    fun hideKeypad() {
        activity?.runOnUiThread {
            // Goes through the fragment's own activity and binding, so it also needs the WebView
            // to still exist.
            fragment?.let { frag ->
                frag.activity?.let { host ->
                    frag.binding?.webview?.let { webView ->
                        SdkUtils.hideKeyboard(host, webView)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun showKeypad() {
        activity?.runOnUiThread {
            fragment?.let { frag ->
                frag.activity?.let { host ->
                    frag.binding?.webview?.let { webView ->
                        SdkUtils.showKeyboard(host, webView)
                    }
                }
            }
        }
    }

    // 타이틀 관련 호출은 처리하지 않음
    @JavascriptInterface
    fun doLogout() {
    }

    @JavascriptInterface
    fun hideTitle() {
    }

    @JavascriptInterface
    fun setTitle(title: String) {
    }

    @JavascriptInterface
    fun showTitle() {
    }

    @JavascriptInterface
    fun dimTitle(param: String) {
    }

    @JavascriptInterface
    fun setTitleStyle(style: String, color: String) {
    }

    @JavascriptInterface
    fun setTitleStyleWithRight(style: String, color: String, title: String?) {
    }

    @JavascriptInterface
    fun hideLoading() {
        activity?.runOnUiThread {
            activity?.let { host ->
                host.hideLoading()
            }
        }
    }

    @JavascriptInterface
    fun showLoading() {
        activity?.runOnUiThread {
            activity?.let { host ->
                host.showLoading()
            }
        }
    }

    @JavascriptInterface
    fun showServiceUnavailableWindow(errCode: String, errMsg: String) {
        activity?.runOnUiThread {
            activity?.let { host ->
                val msg = host.getString(R.string.common_error_msg, errCode)
                AlertHelper.showAlert(host, msg)
            }
        }
    }

    @JavascriptInterface
    fun startOtherApp(packageName: String) {
        // Runs on the calling bridge thread and is not posted to the UI thread.
        activity?.let { host ->
            SdkUtils.openApp(host, packageName)
        }
    }

    @JavascriptInterface
    fun getOsVersion(): String {
        // Returns the API level as a decimal string, for example "34".
        return Build.VERSION.SDK_INT.toString()
    }

    @JavascriptInterface
    fun getAndVersion(): String {
        // The same constant is returned on every device.
        return "1"
    }

    @JavascriptInterface
    fun launchExternalWebBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The intent is built first but is started only if the activity is still set.
        activity?.let { host ->
            host.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun launchExternalWebBrowser(url: String, isExternal: String) {
        // isExternal is not read, so this behaves the same as the single-argument overload.
        launchExternalWebBrowser(url)
    }

    @JavascriptInterface
    fun goToNewWebView(url: String) {
        activity?.runOnUiThread {
            // Opens the URL inside the SDK via navigate with a NavigationRequest flagged true.
            openUrlInActivity(this, url)
        }
    }

    @JavascriptInterface
    fun goToNewWebView(url: String, secureYn: String) {
        // secureYn is not read, so this behaves the same as the single-argument overload.
        goToNewWebView(url)
    }

    @JavascriptInterface
    fun webClose() {
        activity?.runOnUiThread {
            // webClose navigates back to MainPageVariantB, while serviceClose finishes the whole
            // activity.
            requestWebClose(this)
        }
    }

    @JavascriptInterface
    fun serviceClose() {
        activity?.runOnUiThread {
            closeActivity(this)
        }
    }

    @JavascriptInterface
    fun setValueToDevice(key: String, value: String) {
        PrefsHelper.savePreference(activity, key, value)
    }

    @JavascriptInterface
    fun getValueFromDevice(key: String, callbackFunctionName: String?) {
        // Starts as "", so the callback receives "" when the activity is null or the key is
        // absent.
        var value: String? = ""
        activity?.let { host ->
            val prefs = host.getSharedPreferences("ZallanixRealReSDKPref", Context.MODE_PRIVATE)
            value = prefs.getString(key, "")
        }

        activity?.runOnUiThread {
            // For example, a stored value of abc reaches the page as the JavaScript string "abc".
            evaluateWebCallback(this, callbackFunctionName, value)
        }
    }

    @JavascriptInterface
    fun getDeviceValue(key: String): String? {
        // Synchronous counterpart of getValueFromDevice that returns the value to JavaScript
        // directly.
        var result: String? = ""
        activity?.let { host ->
            val prefs = host.getSharedPreferences("ZallanixRealReSDKPref", Context.MODE_PRIVATE)
            result = prefs.getString(key, "")
        }
        return result
    }

    @JavascriptInterface
    fun vibrateOneShot() {
        fragment?.let { frag ->
            frag.activity?.let { host ->
                if (!host.isFinishing) {
                    // Skipped while the activity is finishing.
                    SdkUtils.vibrate2(host)
                }
            }
        }
    }

    @JavascriptInterface
    fun externalAction(path: String) {
        activity?.runOnUiThread {
            // Forwards the path to the app's listener; nothing happens if no listener is
            // registered.
            notifyNavigation(path)
        }
    }

    @JavascriptInterface
    fun requestOneSignAuth(json: String) {
        // Malformed JSON yields a null auth, so the request is still sent with value and callback
        // name both "".
        val auth = try {
            Gson().fromJson(json, BridgeOneSignAuth::class.java)
        } catch (e: Exception) {
            e.toString()
            null
        }
        val value = auth?.value ?: ""
        val callbackFunction = auth?.callbackFunction ?: ""
        activity?.runOnUiThread {
            requestOneSignAuthAsync(value, this, callbackFunction)
        }
    }

    @JavascriptInterface
    fun showLoading(callerId: String) {
        activity?.runOnUiThread {
            // callerId is not read; this has the same effect as showLoading().
            showLoadingInActivityForCaller(this)
        }
    }

    @JavascriptInterface
    fun hideLoading(callerId: String) {
        activity?.runOnUiThread {
            hideLoadingInActivityForCaller(this)
        }
    }

    @JavascriptInterface
    fun sharePDF(pdfUrl: String, type: String, errorMessage: String) {
        // Runs on the bridge thread and is not posted to the UI thread.
        fragment?.requestPdfDownload(pdfUrl, type, errorMessage)
    }

    @JavascriptInterface
    fun setBecomeActive(callback: String) {
        // Stored on this fragment instance only.
        fragment?.pendingUrl = callback
    }

    @JavascriptInterface
    fun setBecomeStaticActiveWithParam(callback: String, param: String) {
        // These are shared statics, so each call replaces whatever any fragment stored before.
        WebFragment.sharedPendingUrl = ""
        WebFragment.sharedPendingTitle = ""

        WebFragment.sharedPendingUrl = callback
        WebFragment.sharedPendingTitle = param
    }

    /**
     * Each of these helpers is passed this and reads the bridge's current references.
     */
    private fun openUrlInActivity(bridgeInterface: ZallanixBridgeInterface, url: String) {
        val host = bridgeInterface.activity
        if (host != null) {
            host.navigate(NavigationRequest(url, true))
        }
    }

    private fun hideLoadingInActivityForCaller(bridgeInterface: ZallanixBridgeInterface) {
        val host = bridgeInterface.activity
        if (host != null) {
            host.hideLoading()
        }
    }

    private fun closeActivity(bridgeInterface: ZallanixBridgeInterface) {
        val host = bridgeInterface.activity
        host?.finish()
    }

    private fun showLoadingInActivityForCaller(bridgeInterface: ZallanixBridgeInterface) {
        val host = bridgeInterface.activity
        if (host != null) {
            host.showLoading()
        }
    }

    private fun requestWebClose(bridgeInterface: ZallanixBridgeInterface) {
        val host = bridgeInterface.activity
        if (host != null) {
            host.navigate(MainPageVariantB())
        }
    }

    private fun notifyNavigation(path: String) {
        val listener = ZallanixRealRe.instance.zallanixRealReListener
        if (listener != null) {
            listener.gotoNavigation(path)
        }
    }

    private fun evaluateWebCallback(bridgeInterface: ZallanixBridgeInterface, callbackFunctionName: String?, value: String?) {
        val frag = bridgeInterface.fragment
        if (frag != null) {
            frag.evaluateScript(callbackFunctionName, toScriptStringLiteral(value))
        }
    }

    private fun requestOneSignAuthAsync(value: String, bridgeInterface: ZallanixBridgeInterface, callbackFunctionName: String) {
        val listener = ZallanixRealRe.instance.zallanixRealReListener
        // With no listener the callback never fires. The fragment is looked up when the result
        // arrives, so a result that comes after onDestroy is dropped.
        listener?.requestOneSignAuth(value) { result ->
            val frag = bridgeInterface.fragment
            if (frag != null) {
                frag.evaluateScript(callbackFunctionName, toScriptStringLiteral(result))
            }
        }
    }

    private fun toScriptStringLiteral(value: Any?): String {
        // toString turns null into the text null, so a null value reaches JavaScript as the string
        // "null". Gson quotes and escapes the result, so a"b becomes "a\"b".
        return Gson().toJson(value.toString())
    }
}
