/*
 * Passes the keypad message and enc value to the two-argument callback and drops errorCode.
 */
package kr.co.callevio.mini.view.webview

/**
 * showkeypad()의 파라메터 람다
 */
class ShowKeypadFirst(val view: HsMinJavascriptWebView, val callback: String) : (String, String, String) -> Unit {
    override fun invoke(message: String, errorCode: String, enc: String) {
        view.twoParamsJsFunction(callback, message, enc)
    }
}
