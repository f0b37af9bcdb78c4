/*
 * Supplies the web view's browser-side behavior. Geolocation and web permission requests are
 * granted without asking the user. JavaScript alert and confirm calls appear as the app's custom
 * dialog, but only while the view's window is visible, and console messages are only logged. In
 * each dialog the cancel button calls result.cancel and the confirm button calls result.confirm,
 * which resumes the page's script.
 */
package kr.co.callevio.mini.view.webview

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

import kr.co.callevio.mini.R
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.alert.HsMinCustomDialog
import kr.co.callevio.mini.view.base.HsMinBaseActivity

class HsMinWebChromeClient(private val mActivity: HsMinBaseActivity?) : WebChromeClient() {
	override fun onGeolocationPermissionsShowPrompt(
		origin: String?,
		geolocationPermissionsCallback: GeolocationPermissions.Callback?
	) {
		super.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback)
		// Grants the origin access, and the false argument means the grant is not retained.
		geolocationPermissionsCallback?.invoke(origin, true, false)
	}

	override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
		HsMinUtils.getInstance().printLog("HsMinWeb onJsAlert : ", message ?: "no message")
		if (view != null && view.windowVisibility == View.VISIBLE) {
			// "<br />" tags become newlines. The trailing true argument is the only difference
			// from the dialog in onJsConfirm.
			HsMinCustomDialog.showCustomDialog(
				mActivity, message?.replace("<br />", "\n"),
				mActivity?.getString(R.string.min_dialog_btn_cancel),
				mActivity?.getString(R.string.min_dialog_btn_confirm),
				{ result?.cancel() },
				{ result?.confirm() }, true
			)
			return true
		}
		// With no visible window to host a dialog, the prompt is cancelled so the script does not
		// wait. Returning true tells WebView that the call was handled.
		result?.cancel()
		return true
	}

	override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
		HsMinUtils.getInstance().printLog("HsMinWeb onJsConfirm : ", message ?: "no message")

		if (view != null && view.windowVisibility == View.VISIBLE) {
			HsMinCustomDialog.showCustomDialog(
				mActivity, message?.replace("<br />", "\n"),
				mActivity?.getString(R.string.min_dialog_btn_cancel),
				mActivity?.getString(R.string.min_dialog_btn_confirm),
				{ result?.cancel() },
				{ result?.confirm() }
			)
			return true
		}
		// Same fallback as onJsAlert: the confirm is cancelled when no dialog can be shown.
		result?.cancel()
		return true
	}

	override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
		HsMinUtils.getInstance().printLog("HsMinWeb Consolemessage : ", consoleMessage?.message() ?: "no message")
		// Returning false keeps WebView's default console handling after logging.
		return false
	}

	override fun onPermissionRequest(request: PermissionRequest) {
		request.grant(request.resources)
	}
}
