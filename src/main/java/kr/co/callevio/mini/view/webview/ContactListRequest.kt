/*
 * Asks the host activity for contacts and replies through ContactListCallback, or does nothing
 * when no activity is attached.
 */
package kr.co.callevio.mini.view.webview

class ContactListRequest(val view: HsMinJavascriptWebView, val callback: String) : () -> Unit {
    override fun invoke() {
        view.mHsActivity?.getContactList(ContactListCallback(view, callback))
    }
}
