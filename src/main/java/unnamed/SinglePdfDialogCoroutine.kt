/*
 * Shows the single-document PDF dialog and records the user's agreement through the plugin
 * handler. invoke passes a marker and then the given outcome to ConstantTable.invokeByCode. After
 * both calls return, it shows PdfSingleDialogFragment with the stored manager and args and returns
 * that fragment. The dialog's callback sends its PdfResult to openWithCallback, which requests
 * policyName and stores the agree flag, run through DispatchTable, under a key obtained from
 * StringDecoder.
 */
package unnamed

import androidx.fragment.app.FragmentManager

import com.dalridex.oqf.pdf.presentation.single.PdfSingleDialogFragment

/** 단일 PDF 다이얼로그 expose. */
internal class SinglePdfDialogCoroutine(
    private val manager: FragmentManager,
    private val args: PdfArgs,
    private val handler: PdfPluginHandler,
    private val policyName: String
) {

    operator fun invoke(outcome: Any?): PdfSingleDialogFragment {
        // The parsed number sets the marker array's length (1 if above 1, else 0), and the same
        // number chooses the outcome's index below.
        ConstantTable.invokeByCode(
            null,
            ConstantTable.markerCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1178616691, byteArrayOf(-69), 935269712, 436389433, 1395821290, false)) > 1) 1 else 0
            )
        )
        // The outcome goes in the slot picked by the encoded index.
        val resultArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -1741038124, -623097982, false)) > 0) 1 else 0
        )
        // For a parsed value of 1 or less the outcome goes to index 0, and for 2 or more to index
        // 1. resultArgs' length comes from another parsed number, and the store succeeds only if
        // the index is within it.
        resultArgs[if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1178616691, byteArrayOf(-69), 935269712, 436389433, 1395821290, false)) <= 1) 0 else 1] = outcome
        ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCheckCode,
            resultArgs
        )
        // The callback fires only when the dialog produces a result, which may be long after
        // invoke has returned the fragment.
        return PdfSingleDialogFragment.show(manager, args) { result -> handler.openWithCallback(policyName, result) }
    }
    private fun PdfPluginHandler.openWithCallback(
        policyName: String,
        result: PdfResult,
    ) {
        request(policyName) {
            // This string is the field key under which the agreement value is written by putValue.
            StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -235018324, -904327220, false).also { field ->
                val agreed = result.agree
                val booleanCode = DispatchTable.booleanCode
                val boxArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -1741038124, -623097982, false)) > 0) 1 else 0
                )
                // The index rule matches invoke: a parsed value greater than 1 selects slot 1,
                // otherwise slot 0.
                boxArgs[if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1178616691, byteArrayOf(-69), 935269712, 436389433, 1395821290, false)) > 1) 1 else 0] = agreed
                // The value written is the Boolean cast of dispatchByCode's result; if the
                // dispatch returns anything else, the cast throws and nothing is stored.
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
