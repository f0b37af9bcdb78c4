/*
 * Handles the six-digit password screen result: CHECK_PASSWORD passes all three values to the
 * view, and other types load the URL held in segue.
 */
package kr.co.callevio.mini.view.webview

import kr.co.callevio.mini.common.network.HsMinUrlCheckType
import kotlin.jvm.internal.Ref

/**
 * checkUrlLoading 의 람다
 */
class PasswordSixResult(val type: HsMinUrlCheckType, val view: HsMinJavascriptWebView, val segue: Ref.ObjectRef<String>) : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {
        /* 6자리 비밀번호채크식 */
        if (type == HsMinUrlCheckType.CHECK_PASSWORD) {
            view.setPasswordSixCheckResult(p1, p2, p3)
        } else {
            // The !! throws if segue still holds null when the result arrives.
            view.loadUrl(segue.element!!)
        }
    }
}
