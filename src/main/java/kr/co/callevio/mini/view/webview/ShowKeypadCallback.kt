/*
 * Holds the keypad settings and passes them, with the two result values, to
 * checkUrlLoadingLambda17ShowKeypad.
 */
package kr.co.callevio.mini.view.webview

class ShowKeypadCallback(
    private val infoMsg: String,
    private val count: String,
    private val view: HsMinJavascriptWebView,
    private val title: String,
    private val callback: String
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        // The arguments go out in a different order from the constructor's.
        checkUrlLoadingLambda17ShowKeypad(count, view, title, callback, p1, p2, infoMsg)
    }
}
