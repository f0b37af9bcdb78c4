/*
 * Answers the JavaScript callback with the single argument Y.
 */
package kr.co.callevio.mini.view.webview

/**
 * checkUrlLoading 의 람다
 *
 */
class ReplyY(val view: HsMinJavascriptWebView, val callback : String) : () -> Unit {
    override fun invoke() {
        view.oneParamsJseFunction(callback, "Y")
    }
}
