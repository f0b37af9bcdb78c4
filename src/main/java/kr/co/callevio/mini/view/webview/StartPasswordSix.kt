/*
 * Opens the six-digit password activity with the card check and PIN length, and routes its result
 * to PasswordSixResult with the same type and segue.
 */
package kr.co.callevio.mini.view.webview

import kr.co.callevio.mini.common.network.HsMinUrlCheckType
import kr.co.callevio.mini.viewmodel.contracts.HsMinBaseViewContracts
import kotlin.jvm.internal.Ref

class StartPasswordSix(val view: HsMinJavascriptWebView, val type: HsMinUrlCheckType, val segue: Ref.ObjectRef<String>) : (String, String) -> Unit {
    override fun invoke(checkCard: String, pinLength: String) {
        // With an activity that does not implement HsMinBaseViewContracts.View, or with none, the
        // call does nothing.
        if (view.mHsActivity is HsMinBaseViewContracts.View) {
            (view.mHsActivity as HsMinBaseViewContracts.View).startPassworSixdActivity(checkCard, pinLength, null,
                true, PasswordSixResult(type, view, segue)
            )
        }
    }
}
