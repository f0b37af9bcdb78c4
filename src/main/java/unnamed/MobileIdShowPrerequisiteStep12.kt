/*
 * Wraps the awaitFlagD call on AppSessionManager in calls to ConstantTable.invokeByCode, in a
 * fixed order. The order is firstCode with an empty-or-single argument array, then secondCode
 * carrying the Unit input, and then, once awaitFlagD resumes, secondCode again carrying its
 * result. Every index and length comes from parsing a decoded string with Integer.parseInt.
 */
package unnamed

class MobileIdShowPrerequisiteStep12(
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
                if (Integer.parseInt(StringDecoder.decodeStringA(-1142568773, -423138911, byteArrayOf(42), false)) > 1) 1 else 0
            )
        )
        val checkCode = ConstantTable.secondCode
        // A parsed value of 1 or more gives a one-slot array, and 0 or less gives an empty one.
        // The later store needs the index expression to give 0, which it does only when its own
        // parsed value is at most 1.
        val args = arrayOfNulls<Any?>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(
                        -1799185831,
                        byteArrayOf(105),
                        -1667546464,
                        false
                    )
                ) > 0
            ) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringA(-1142568773, -423138911, byteArrayOf(42), false)) > 1) 1 else 0] = input }
        ConstantTable.invokeByCode(null, checkCode, args)
        // This suspends until awaitFlagD returns. That value is then checked through the same
        // secondCode path as the input.
        val resumed = sessionManager.awaitFlagD()
        val resumeCheckCode = ConstantTable.secondCode
        val resumeArgs = arrayOfNulls<Any?>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(
                        -1799185831,
                        byteArrayOf(105),
                        -1667546464,
                        false
                    )
                ) > 0
            ) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringA(-1142568773, -423138911, byteArrayOf(42), false)) > 1) 1 else 0] = resumed }
        ConstantTable.invokeByCode(null, resumeCheckCode, resumeArgs)
    }
}
