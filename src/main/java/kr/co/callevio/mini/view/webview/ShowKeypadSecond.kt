/*
 * Takes the callback name as its third argument and sends that callback errorCode and enc.
 */
package kr.co.callevio.mini.view.webview

/**
 * showkeypad()의 파라메터 람다
 */
class ShowKeypadSecond(val view: HsMinJavascriptWebView) : (String, String, String) -> Unit {
    override fun invoke(errorCode: String, enc: String, callback: String) {
        view.twoParamsJsFunction(callback, errorCode, enc)
    }
}
