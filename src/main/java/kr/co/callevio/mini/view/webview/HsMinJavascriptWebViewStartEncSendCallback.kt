/*
 * Routes the server reply to an encrypted send back to the web view. A successful reply whose
 * RST_CD contains "E2E" goes to encSendFail with the original url, input and callback. Every other
 * successful reply, and every failed or session-out reply, goes unchanged to setEncSendResult.
 */
package kr.co.callevio.mini.view.webview

import android.app.Application

import kr.co.callevio.mini.connection.data.HsMinEncBaseResponse
import kr.co.callevio.mini.connection.response.HsMinResponseCallback
import kr.co.callevio.mini.util.HsMinUtils

import retrofit2.Response

class HsMinJavascriptWebViewStartEncSendCallback internal constructor(
	private val view: HsMinJavascriptWebView, private val url: String, private val inputJson: String,
	private val callback: String, context: Application
) : HsMinResponseCallback<HsMinEncBaseResponse>(context) {
	override fun onSuccess(response: Response<HsMinEncBaseResponse?>) {
		HsMinUtils.getInstance().printLog("encSendTest result", "response: ${response.body()?.mJsonObject}")
		// A missing body or RST_CD gives null, which becomes "null" in the template below, so that
		// reply takes the setEncSendResult branch.
		val rstCd = response.body()?.mJsonObject?.get("RST_CD")
		// A result code containing "E2E" is handled as a failed encrypted send
		if ("$rstCd".contains("E2E")) {
			view.encSendFail(url, inputJson, callback)
		} else {
			view.setEncSendResult(response, url, callback)
		}
	}

	override fun onFail(response: Response<HsMinEncBaseResponse?>) {
		view.setEncSendResult(response, url, callback)
	}

	override fun onSessionOut(response: Response<HsMinEncBaseResponse?>) {
		view.setEncSendResult(response, url, callback)
	}
}
