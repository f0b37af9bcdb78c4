/*
 * Answers the JavaScript callback with the single argument N.
 */
package kr.co.callevio.mini.view.webview

/**
 * checkUrlLoading 의 람다
 *
 */
class ReplyN(val view: HsMinJavascriptWebView, val callback : String) : () -> Unit {
    override fun invoke() {
        view.oneParamsJseFunction(callback, "N")
    }
}
