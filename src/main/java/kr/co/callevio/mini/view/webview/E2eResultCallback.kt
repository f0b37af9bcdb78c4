/*
 * Continues after the e2e step: on code 00000 it fetches the SSO hmt through SsoResultCallback,
 * and otherwise sends the error to the JavaScript callback.
 */
package kr.co.callevio.mini.view.webview

import android.util.Log

/**
 * checkUrlLoading 의 람다
 *
 */
class E2eResultCallback(val view: HsMinJavascriptWebView, val callback: String) : (String, String) -> Unit {
    override fun invoke(errorCode: String, message: String) {
        Log.d("init e2e process", "code : $errorCode, message : $message")
        if (errorCode == "00000") {
            view.mHsActivity?.getSsoHMTFromHostApp(SsoResultCallback(view, callback))
        } else {
            // The empty first argument fills the slot that SsoResultCallback fills with the hmt on
            // success.
            view.threeParamsJsFunction(callback, "", errorCode, message)
        }
    }
}
