/*
 * Wraps awaitFlagF on AppSessionManager in calls to ConstantTable.invokeByCode. There are three
 * calls in order: firstCode before any work, secondCode with the Unit input, and, after awaitFlagF
 * resumes, secondCode with what it returned. Array lengths and slot indexes come from
 * Integer.parseInt on decoded strings, so text that does not parse throws NumberFormatException
 * before invokeByCode runs.
 */
package unnamed

class MobileIdShowPrerequisiteStep14(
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
                if (Integer.parseInt(StringDecoder.decodeStringE(1556475541, byteArrayOf(29), -797871525, 597883518, false)) > 1) 1 else 0
            )
        )
        val checkCode = ConstantTable.secondCode
        // Size is 1 if the decodeStringE value parses above 0, otherwise 0. Writing input then
        // works only when the second decodeStringE value parses to at most 1, giving index 0; with
        // any other combination the write is out of range.
        val args = arrayOfNulls<Any?>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringE(
                        -2013125328,
                        byteArrayOf(-88),
                        403194318,
                        1933465614,
                        false
                    )
                ) > 0
            ) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringE(1556475541, byteArrayOf(29), -797871525, 597883518, false)) > 1) 1 else 0] = input }
        ConstantTable.invokeByCode(null, checkCode, args)
        // Suspends for awaitFlagF. Its result is passed on unchanged as the only argument of the
        // last invokeByCode call.
        val resumed = sessionManager.awaitFlagF()
        val resumeCheckCode = ConstantTable.secondCode
        val resumeArgs = arrayOfNulls<Any?>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringE(
                        -2013125328,
                        byteArrayOf(-88),
                        403194318,
                        1933465614,
                        false
                    )
                ) > 0
            ) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringE(1556475541, byteArrayOf(29), -797871525, 597883518, false)) > 1) 1 else 0] = resumed }
        ConstantTable.invokeByCode(null, resumeCheckCode, resumeArgs)
    }
}
