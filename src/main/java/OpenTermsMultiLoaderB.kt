/*
 * Shows a multi-PDF dialog, and once the dialog delivers a result, sends a plugin result for the
 * callback. The JSON body of that result holds the agreement flag under a key from StringDecoder.
 * The flag passes through CallTable.dispatch and is cast back to Boolean before JsonExt.putFlag
 * writes it.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.dalridex.oqf.pdf.presentation.multi.PdfMultiDialogFragment
import org.json.JSONObject

private fun requestTerms(host: PdfPluginHandler, callbackId: String, result: PdfResult) {
    // The fourth argument is 3 when the parsed StringDecoder value exceeds 3, otherwise 2.
    BasePlugin.sendResult(host, callbackId, null, { json -> putResult(result, json) }, if (Integer.parseInt(StringDecoder.decodeFourthWide(-1672354653, 1310806237, -1736252829, byteArrayOf(114), 1250031194, false)) > 3) 3 else 2, null)
}

private fun putResult(result: PdfResult, obj: JSONObject) {
    val key = StringDecoder.decodeLeading(byteArrayOf(), -1149929418, -1449815550, false)
    val agree = result.isAgreed
    val code = CallTable.FLAG_VALUE
    // The flag goes through the call table as the only element of the argument array
    JsonExt.putFlag(obj, key, CallTable.dispatch(null, code, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThird(-1932640322, 416090459, byteArrayOf(117), false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeFourthWide(-2046244885, -138567077, 1967628798, byteArrayOf(85), -1409721601, false)) <= 1) 0 else 1] = agree
    }) as Boolean)
}

    fun openTermsMultiLoaderB(
        manager: FragmentManager,
        source: PdfArgs,
        host: PdfPluginHandler,
        callbackId: String,
    ): PdfMultiDialogFragment {
        // The dialog is returned to the caller, and requestTerms runs only when the dialog hands
        // back a PdfResult.
        return PdfMultiDialogFragment.show(manager, source) { pdfResult -> requestTerms(host, callbackId, pdfResult) }
    }
