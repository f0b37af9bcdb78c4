/*
 * Posts the contact-list message onto the web view's queue, then hands it to the named JavaScript
 * callback.
 */
package kr.co.callevio.mini.view.webview

class ContactListCallback(val view: HsMinJavascriptWebView, val callback: String) : (String) -> Unit {
    override fun invoke(message: String) {
        view.post {
            view.oneParamsJseFunction(callback, message)
        }
    }
}
