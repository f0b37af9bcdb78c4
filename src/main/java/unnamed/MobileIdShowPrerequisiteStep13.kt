/*
 * Wraps awaitFlagE on AppSessionManager in calls to ConstantTable.invokeByCode. The entry call
 * with firstCode comes first, then a secondCode call whose single slot holds Unit, then the
 * suspension on awaitFlagE, and last a secondCode call holding the returned value. The two
 * secondCode arrays are built the same way, so the input and the result go through matching
 * shapes.
 */
package unnamed

class MobileIdShowPrerequisiteStep13(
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
                if (Integer.parseInt(StringDecoder.decodeStringI(635910861, 801548611, 741792199, byteArrayOf(-40), -1601268154, false)) > 1) 1 else 0
            )
        )
        val checkCode = ConstantTable.secondCode
        // The array size rests on whether the decodeStringC text parses to a positive integer,
        // which gives 1, or not, which gives 0. The slot index instead comes from decodeStringI,
        // and it is 0 only when that text parses to 1 or less.
        val args = arrayOfNulls<Any?>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(
                        806825782,
                        byteArrayOf(-19),
                        -2119371406,
                        false
                    )
                ) > 0
            ) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringI(635910861, 801548611, 741792199, byteArrayOf(-40), -1601268154, false)) > 1) 1 else 0] = input }
        ConstantTable.invokeByCode(null, checkCode, args)
        // awaitFlagE is called only after the input check returns. If invokeByCode throws, the
        // flag is never awaited.
        val resumed = sessionManager.awaitFlagE()
        val resumeCheckCode = ConstantTable.secondCode
        val resumeArgs = arrayOfNulls<Any?>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(
                        806825782,
                        byteArrayOf(-19),
                        -2119371406,
                        false
                    )
                ) > 0
            ) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringI(635910861, 801548611, 741792199, byteArrayOf(-40), -1601268154, false)) > 1) 1 else 0] = resumed }
        ConstantTable.invokeByCode(null, resumeCheckCode, resumeArgs)
    }
}
