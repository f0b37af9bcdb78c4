/*
 * Shows PdfMultiDialogFragment for several documents and records whether the user agreed,
 * mirroring the primary multi-document class but with its own key and index strings. invoke first
 * passes a marker, then the outcome, to ConstantTable.invokeByCode. It then shows the dialog with
 * the injected manager and args. A result from the dialog flows into openWithCallback, which opens
 * a request for policyName and writes the agree flag under a field key, after routing it through
 * DispatchTable.booleanCode.
 */
package unnamed

import androidx.fragment.app.FragmentManager

import com.dalridex.oqf.pdf.presentation.multi.PdfMultiDialogFragment

/** 다건 PDF 다이얼로그 expose. */
internal class MultiPdfSecondaryCoroutine(
    private val manager: FragmentManager,
    private val args: PdfArgs,
    private val handler: PdfPluginHandler,
    private val policyName: String
) {

    operator fun invoke(outcome: Any?): PdfMultiDialogFragment {
        // The marker array's size depends on whether the parsed number exceeds 1, giving size 1 if
        // so and size 0 if not.
        ConstantTable.invokeByCode(
            null,
            ConstantTable.markerCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1240219769, -239303522, 299103499, -251497808, false)) > 1) 1 else 0
            )
        )
        // The outcome goes in the slot picked by the encoded index.
        val resultArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(90), -1409342885, 254621402, false)) > 0) 1 else 0
        )
        // The slot rule matches the marker size rule: a parsed value of at most 1 selects index 0,
        // and a larger value selects index 1. The store needs that index to be below resultArgs'
        // length, which is decided by a separate parsed number.
        resultArgs[if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1240219769, -239303522, 299103499, -251497808, false)) <= 1) 0 else 1] = outcome
        ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCheckCode,
            resultArgs
        )
        // Showing the dialog comes after both invokeByCode calls, so an exception from either
        // means no dialog appears.
        return PdfMultiDialogFragment.show(manager, args) { result -> handler.openWithCallback(policyName, result) }
    }
    private fun PdfPluginHandler.openWithCallback(
        policyName: String,
        result: PdfResult,
    ) {
        request(policyName) {
            // The string produced here is used as the field key passed to putValue inside the
            // request block.
            StringDecoder.decodeTwoKeysThenBytes(1743227030, -796477777, byteArrayOf(), false).also { field ->
                val agreed = result.agree
                val booleanCode = DispatchTable.booleanCode
                val boxArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(90), -1409342885, 254621402, false)) > 0) 1 else 0
                )
                // The index is chosen as in invoke, so for example a parsed value of 1 places
                // agreed at index 0.
                boxArgs[if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1240219769, -239303522, 299103499, -251497808, false)) > 1) 1 else 0] = agreed
                // putValue receives the DispatchTable output cast to Boolean, not agreed itself; a
                // non-Boolean result fails the cast.
                putValue(
                    field,
                    DispatchTable.dispatchByCode(
                        null,
                        booleanCode,
                        boxArgs,
                    ) as Boolean
                )
            }
        }
    }

}
