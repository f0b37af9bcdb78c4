/*
 * Logs that the SSO hmt arrived without logging its value, then passes hmt, message and errorCode
 * to the JavaScript callback.
 */
package kr.co.callevio.mini.view.webview

import android.util.Log

/**
 * checkUrlLoading 의 람다
 *
 */
class SsoResultCallback(val view: HsMinJavascriptWebView, val callback: String) : (String, String, String) -> Unit {
    override fun invoke(hmt: String, message : String, errorCode: String) {
        Log.d("bridge get sso hmt", "hmt received")
        view.threeParamsJsFunction(callback, hmt, message, errorCode)
    }
}
