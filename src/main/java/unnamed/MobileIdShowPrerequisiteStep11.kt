/*
 * Runs one suspending step on the shared AppSessionManager, with calls to
 * ConstantTable.invokeByCode around refreshStateA. invoke passes firstCode, then passes secondCode
 * with the Unit input, then suspends on refreshStateA and passes secondCode again with its result.
 * refreshStateA runs only after both earlier invokeByCode calls return.
 */
package unnamed

class MobileIdShowPrerequisiteStep11(
    private val sessionManager: AppSessionManager,
) {
    suspend operator fun invoke() {
        val entryCode = ConstantTable.firstCode
        val input = Unit
        // The entry check and the checks on the step's input and result run through ConstantTable.invokeByCode.
        ConstantTable.invokeByCode(
            null,
            entryCode,
            kotlin.arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decodeStringC(-331321174, byteArrayOf(38), 1590036634, false)) > 1) 1 else 0
            )
        )
        val checkCode = ConstantTable.secondCode
        // Length is 1 when the parsed decoded number is above zero and 0 otherwise; parseInt
        // throws NumberFormatException on non-numeric text. The store inside also works only for
        // length 1 with index 0, since every other pair is out of bounds.
        val args = arrayOfNulls<Any?>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringF(
                        -25680899,
                        1747393305,
                        byteArrayOf(66),
                        -1131732502,
                        false
                    )
                ) > 0
            ) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringC(-331321174, byteArrayOf(38), 1590036634, false)) > 1) 1 else 0] = input }
        ConstantTable.invokeByCode(null, checkCode, args)
        // The value refreshStateA returns, not the Unit input, fills the slot for the second
        // secondCode call.
        val resumed = sessionManager.refreshStateA()
        val resumeCheckCode = ConstantTable.secondCode
        val resumeArgs = arrayOfNulls<Any?>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringF(
                        -25680899,
                        1747393305,
                        byteArrayOf(66),
                        -1131732502,
                        false
                    )
                ) > 0
            ) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringC(-331321174, byteArrayOf(38), 1590036634, false)) > 1) 1 else 0] = resumed }
        ConstantTable.invokeByCode(null, resumeCheckCode, resumeArgs)
    }
}
