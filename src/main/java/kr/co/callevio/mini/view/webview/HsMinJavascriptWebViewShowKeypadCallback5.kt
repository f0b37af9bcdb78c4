/*
 * Passes the two strings it receives, in order, to twoParamsJsFunction under the stored JavaScript
 * callback name.
 */
package kr.co.callevio.mini.view.webview

internal class HsMinJavascriptWebViewShowKeypadCallback5(
	private val view: HsMinJavascriptWebView, private val callback: String
) : (String, String) -> Unit {
	override fun invoke(deviceNo: String, pubKeyCert: String) {
		view.twoParamsJsFunction(callback, deviceNo, pubKeyCert)
	}
}
