/*
 * Shows a multi-PDF dialog, and once the dialog delivers a result, sends a plugin result for the
 * callback. The JSON body of that result holds the agreement flag under a key from StringDecoder.
 * The flag reaches the JSON through CallTable.dispatch and is cast back to Boolean.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.dalridex.oqf.pdf.presentation.multi.PdfMultiDialogFragment
import org.json.JSONObject

private fun requestTerms(host: PdfPluginHandler, callbackId: String, result: PdfResult) {
    // The fourth argument is 2 when the parsed StringDecoder value exceeds 1, otherwise 1.
    BasePlugin.sendResult(host, callbackId, null, { json -> putResult(result, json) }, if (Integer.parseInt(StringDecoder.decodeThird(1795573336, -1873465129, byteArrayOf(8), false)) > 1) 2 else 1, null)
}

private fun putResult(result: PdfResult, obj: JSONObject) {
    val key = StringDecoder.decodeSecondWide(-1665020939, byteArrayOf(), 890476604, -208334779, false)
    val agree = result.isAgreed
    val code = CallTable.FLAG_VALUE
    // The flag goes through the call table as the only element of the argument array
    JsonExt.putFlag(obj, key, CallTable.dispatch(null, code, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecond(-1310815190, byteArrayOf(-43), 1159612162, false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeFifth(-435156225, -651822936, 1453939009, 115870280, byteArrayOf(-51), false)) <= 1) 0 else 1] = agree
    }) as Boolean)
}

    fun openTermsMultiLoaderA(
        manager: FragmentManager,
        source: PdfArgs,
        host: PdfPluginHandler,
        callbackId: String,
    ): PdfMultiDialogFragment {
        // The dialog is returned to the caller, and requestTerms runs only when the dialog hands
        // back a PdfResult.
        return PdfMultiDialogFragment.show(manager, source) { pdfResult -> requestTerms(host, callbackId, pdfResult) }
    }
