/*
 * Shows the multi-document PDF dialog and writes the user's agreement back through the plugin
 * handler. Each call to invoke makes two ConstantTable.invokeByCode calls, first with the marker
 * code and then with the given outcome. Only after both return does it show PdfMultiDialogFragment
 * with the stored manager and args. When the dialog later reports a PdfResult, openWithCallback
 * issues a request under policyName and stores the result's agree flag, passed through
 * DispatchTable, under a key returned by StringDecoder.
 */
package unnamed

import androidx.fragment.app.FragmentManager

import com.dalridex.oqf.pdf.presentation.multi.PdfMultiDialogFragment

/** 다건 PDF 다이얼로그 expose. */
internal class MultiPdfDialogCoroutine(
    private val manager: FragmentManager,
    private val args: PdfArgs,
    private val handler: PdfPluginHandler,
    private val policyName: String
) {

    operator fun invoke(outcome: Any?): PdfMultiDialogFragment {
        // The argument array has length 1 when the parsed number is above 1 and length 0
        // otherwise, and that same number also picks the outcome slot below.
        ConstantTable.invokeByCode(
            null,
            ConstantTable.markerCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(56), 1676460149, -1972376343, false)) > 1) 1 else 0
            )
        )
        // The outcome goes in the slot picked by the encoded index.
        val resultArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-64985463, -97517945, byteArrayOf(17), 979414271, 1393235017, false)) > 0) 1 else 0
        )
        // A parsed value of 1 or less gives index 0 and anything larger gives 1, so a value of 2
        // stores into slot 1. The store only succeeds if that index fits resultArgs, whose length
        // comes from a different parsed number.
        resultArgs[if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(56), 1676460149, -1972376343, false)) <= 1) 0 else 1] = outcome
        ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCheckCode,
            resultArgs
        )
        // The lambda is not run inside invoke; it runs whenever the dialog reports a result, and
        // the fragment is returned so the caller can keep a reference to it.
        return PdfMultiDialogFragment.show(manager, args) { result -> handler.openWithCallback(policyName, result) }
    }
    private fun PdfPluginHandler.openWithCallback(
        policyName: String,
        result: PdfResult,
    ) {
        request(policyName) {
            // The returned string becomes the key the agreement is stored under, and also keeps it
            // in scope as field while the value is built.
            StringDecoder.decodeKeyBytesKey(509054219, byteArrayOf(), 2072501444, false).also { field ->
                val agreed = result.agree
                val booleanCode = DispatchTable.booleanCode
                val boxArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-64985463, -97517945, byteArrayOf(17), 979414271, 1393235017, false)) > 0) 1 else 0
                )
                // Same slot rule as in invoke: a parsed value above 1 puts agreed at index 1,
                // otherwise at index 0.
                boxArgs[if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(56), 1676460149, -1972376343, false)) > 1) 1 else 0] = agreed
                // The dispatch result is cast to Boolean, so any other return type throws
                // ClassCastException before putValue runs.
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
