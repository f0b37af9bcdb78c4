/*
 * Shows PdfSingleDialogFragment for one document and writes back the user's agreement, following
 * the same steps as the primary single-document class with different key and index strings. invoke
 * calls ConstantTable.invokeByCode with a marker, then with the outcome. It then shows the dialog
 * through the held manager and args. When the dialog reports a result, openWithCallback opens a
 * request under policyName and stores the agree flag, converted through DispatchTable.booleanCode,
 * under a field key.
 */
package unnamed

import androidx.fragment.app.FragmentManager

import com.dalridex.oqf.pdf.presentation.single.PdfSingleDialogFragment

/** 단일 PDF 다이얼로그 expose. */
internal class SinglePdfSecondaryCoroutine(
    private val manager: FragmentManager,
    private val args: PdfArgs,
    private val handler: PdfPluginHandler,
    private val policyName: String
) {

    operator fun invoke(outcome: Any?): PdfSingleDialogFragment {
        // The array holds one slot when the parsed number exceeds 1 and none otherwise.
        ConstantTable.invokeByCode(
            null,
            ConstantTable.markerCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(71), -298034424, -1754759781, false)) > 1) 1 else 0
            )
        )
        // The outcome goes in the slot picked by the encoded index.
        val resultArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(89), 2129742395, 852787674, -2042482981, 1346195250, false)) > 0) 1 else 0
        )
        // A parsed value of 3, for example, gives index 1, while 0 or 1 gives index 0. This index
        // must be inside resultArgs, whose size follows a separate parsed number.
        resultArgs[if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(71), -298034424, -1754759781, false)) <= 1) 0 else 1] = outcome
        ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCheckCode,
            resultArgs
        )
        // Both invokeByCode calls must complete before the dialog is shown. The returned fragment
        // lets the caller hold the dialog while the callback waits for a result.
        return PdfSingleDialogFragment.show(manager, args) { result -> handler.openWithCallback(policyName, result) }
    }
    private fun PdfPluginHandler.openWithCallback(
        policyName: String,
        result: PdfResult,
    ) {
        request(policyName) {
            // The resulting string is the key used by putValue for the agreement flag.
            StringDecoder.decodeThreeKeysThenBytes(-230960310, -528298686, 2128565399, byteArrayOf(), false).also { field ->
                val agreed = result.agree
                val booleanCode = DispatchTable.booleanCode
                val boxArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(89), 2129742395, 852787674, -2042482981, 1346195250, false)) > 0) 1 else 0
                )
                // The slot follows the same rule as invoke, so agreed lands at index 1 only for a
                // parsed value above 1.
                boxArgs[if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(71), -298034424, -1754759781, false)) > 1) 1 else 0] = agreed
                // dispatchByCode's return is cast to Boolean before storing, so a non-Boolean
                // return throws ClassCastException here.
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
