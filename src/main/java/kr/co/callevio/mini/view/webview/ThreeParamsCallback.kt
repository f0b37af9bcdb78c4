/*
 * Forwards three result strings unchanged and in order to the named three-argument JavaScript
 * callback.
 */
package kr.co.callevio.mini.view.webview

class ThreeParamsCallback(val view: HsMinJavascriptWebView, val callback: String) : (String, String, String) -> Unit {
    override fun invoke(hmt: String, message : String, errorCode: String) {
        view.threeParamsJsFunction(callback, hmt, message, errorCode)
    }
}
