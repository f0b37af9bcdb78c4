/*
 * Makes the same marker and outcome calls to ConstantTable.invokeByCode as the PDF dialog classes,
 * then sends the handler's host to the policy-open destination. Unlike those classes it shows no
 * dialog and returns nothing.
 */
package unnamed

/** 정책 열기 시 화면 이동. */
internal class OpenPolicyCoroutine(
    private val handler: PdfPluginHandler,
) {

    operator fun invoke(outcome: Any?) {
        ConstantTable.invokeByCode(
            null,
            ConstantTable.markerCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-15), -289952510, 1449178711, 458575191, 78206100, false)) > 1) 1 else 0
            )
        )
        // The outcome goes in the slot picked by the encoded index.
        val resultArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(47), -1722591010, -1971406990, -1786721974, 1221048612, false)) > 0) 1 else 0
        )
        // A parsed value of 1 or below stores the outcome at index 0 and a larger value at index
        // 1, which must fall inside resultArgs.
        resultArgs[if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-15), -289952510, 1449178711, 458575191, 78206100, false)) <= 1) 0 else 1] = outcome
        ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCheckCode,
            resultArgs
        )

        // Navigation runs only after both invokeByCode calls return normally, so an exception in
        // either call stops it.
        handler.host.navigate(Destination.Policy.Open)

    }
}
