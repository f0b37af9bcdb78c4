/*
 * Shows a single-PDF dialog on the given fragment manager, and once the dialog delivers a result,
 * sends a plugin result for the callback. The JSON body of that result holds the agreement flag
 * under a key from StringDecoder. The flag passes through CallTable.dispatch and is cast back to
 * Boolean before JsonExt.putFlag writes it.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.dalridex.oqf.pdf.presentation.single.PdfSingleDialogFragment
import org.json.JSONObject

private fun requestTerms(host: PdfPluginHandler, callbackId: String, result: PdfResult) {
    // The fourth argument is 2 when the parsed StringDecoder value exceeds 1, otherwise 1.
    BasePlugin.sendResult(host, callbackId, null, { json -> putResult(result, json) }, if (Integer.parseInt(StringDecoder.decodeFifth(-1249028658, -806036023, -145759671, -1140171183, byteArrayOf(83), false)) > 1) 2 else 1, null)
}

private fun putResult(result: PdfResult, obj: JSONObject) {
    val key = StringDecoder.decodeFourthWide(-1682426764, 1298170164, 755889295, byteArrayOf(), 78170944, false)
    val agree = result.isAgreed
    val code = CallTable.FLAG_VALUE
    // The flag goes through the call table as the only element of the argument array
    JsonExt.putFlag(obj, key, CallTable.dispatch(null, code, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThirdWide(-1811537424, -1709137540, byteArrayOf(-41), -69992403, false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeLeadingWide(byteArrayOf(-61), 300174776, 840492024, 1646017188, -1295664968, false)) <= 1) 0 else 1] = agree
    }) as Boolean)
}

    fun openTermsSingleLoader(
        manager: FragmentManager,
        source: PdfArgs,
        host: PdfPluginHandler,
        callbackId: String,
    ): PdfSingleDialogFragment {
        // Unlike openTermsFailureHandler, this reports the agreement flag instead of an error, and
        // it returns the dialog.
        return PdfSingleDialogFragment.show(manager, source) { pdfResult -> requestTerms(host, callbackId, pdfResult) }
    }
