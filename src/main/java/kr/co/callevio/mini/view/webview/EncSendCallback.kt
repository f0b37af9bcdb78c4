/*
 * On code 00000 it reads up to three values by position and starts the enc-send flow; any other
 * code is ignored.
 */
package kr.co.callevio.mini.view.webview

import kr.co.callevio.mini.common.network.HsMinUrlCheckType

class EncSendCallback(val view: HsMinJavascriptWebView, val values: Array<String>, val type: HsMinUrlCheckType) : (String, String) -> Unit {
    override fun invoke(code: String, message: String) {
        if (code == "00000") {
            // getOrNull gives null instead of throwing, so an array of size 1 yields userName
            // null.
            val certNo = values.getOrNull(0)
            val userName = values.getOrNull(1)
            // Only ENC_SEND2 passes a third value as year; other types pass null even when one is
            // present.
            val year = if (type == HsMinUrlCheckType.ENC_SEND2) values.getOrNull(2) else null
            view.startEncSend(certNo, userName, year)
        }
    }
}
