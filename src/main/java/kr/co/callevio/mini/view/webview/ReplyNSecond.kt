/*
 * Behaves the same as ReplyN and replies N to the named callback.
 */
package kr.co.callevio.mini.view.webview

class ReplyNSecond(val view: HsMinJavascriptWebView, val callback : String) : () -> Unit {
    override fun invoke() {
        view.oneParamsJseFunction(callback, "N")
    }
}
