/*
 * Replies with the host activity's phone number, or null when no activity is attached.
 */
package kr.co.callevio.mini.view.webview

/**
 * checkUrlLoading 의 람다
 *
 */
class ReplyWithPhoneNumber(val view: HsMinJavascriptWebView, val callback : String) : () -> Unit {
    override fun invoke() {
        view.oneParamsJseFunction(callback, view.mHsActivity?.getPhoneNumber())
    }
}
