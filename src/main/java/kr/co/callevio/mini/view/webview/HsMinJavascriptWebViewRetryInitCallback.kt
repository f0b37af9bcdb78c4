/*
 * Resumes an encrypted send after a retried initialization: code "00000" restarts startEncSend
 * with the same url, input and callback, and any other code calls encSendFail.
 */
package kr.co.callevio.mini.view.webview

internal class HsMinJavascriptWebViewRetryInitCallback(
	private val view: HsMinJavascriptWebView, private val url: String,
	private val inputJson: String, private val callback: String
) : (String, String) -> Unit {
	override fun invoke(code: String, msg: String) {
		if (code == "00000") {
			view.startEncSend(url, inputJson, callback)
		} else {
			view.encSendFail(url, inputJson, callback)
		}
	}
}
