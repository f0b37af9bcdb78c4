/*
 * Handles the four outcomes of a Netfunnel begin request. Success runs the page's JavaScript
 * callback, and each of the other three may show a fail dialog on the host activity.
 */
package kr.co.callevio.mini.view.webview

import android.app.Activity
import kr.co.callevio.mini.netfunnel.HsMinNetfunnelBeginListener
import kr.co.callevio.mini.view.alert.HsMinCustomDialog

class NetfunnelListener(val view: HsMinJavascriptWebView, val callback: String, val action: String) : HsMinNetfunnelBeginListener {
    override fun onSuccess() {
        // The callback runs with no arguments by loading it as a javascript: URL.
        view.loadUrl("javascript:$callback()")
    }

    override fun onBlocking() {
        // The nullable cast passes null through when no activity is attached.
        HsMinCustomDialog.showFailMessage(view.mHsActivity as Activity?,
            "\ud574\ub2f9 IP\ub294 \ubcf4\uc548\uc815\ucc45\uc5d0 \uc758\ud574 \ucc28\ub2e8\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 IP\ub97c \ud1b5\ud574 \uc571\uc744 \uc7ac\uc2e4\ud589 \ud574\uc8fc\uc138\uc694.\n(\uc7a0\uc2dc\ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4 \ud574\uc8fc\uc138\uc694.)",
            null, true)
    }

    /**
     * A stop shows a message only when the action contains a1_InAppLogin; other actions stop
     * without a dialog.
     */
    override fun onStop() {
        if (action.contains("a1_InAppLogin")) {
            HsMinCustomDialog.showFailMessage(view.mHsActivity as Activity?,
                "\uc7a0\uc2dc\ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.", null, true)
        }
    }

    override fun onError() {
        // Unlike the blocking and stop dialogs, this one passes false as the last argument.
        HsMinCustomDialog.showFailMessage(view.mHsActivity as Activity?,
            "\ub124\ud2b8\uc6cc\ud06c\uac00 \ud63c\uc7a1\ud569\ub2c8\ub2e4. \uc7a0\uc2dc\ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.(25532)",
            null, false)
    }
}
