/*
 * Forwards message and errorCode unchanged to the named two-argument JavaScript callback.
 */
package kr.co.callevio.mini.view.webview

class TwoParamsCallback(val view: HsMinJavascriptWebView, val callback: String) : (String, String) -> Unit {
    override fun invoke(message : String, errorCode: String) {
        view.twoParamsJsFunction(callback, message, errorCode)
    }
}
