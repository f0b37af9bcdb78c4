/*
 * Wraps checkStateM on AppSessionManager in calls to ConstantTable.invokeByCode. The entry call
 * uses firstCode, the next call uses secondCode with the Unit input, and after checkStateM
 * returns, secondCode is used again with that result. Both secondCode arrays use the same
 * decodeStringE length test and decodeStringI index test.
 */
package unnamed

class MobileIdShowPrerequisiteStep16(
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
                if (Integer.parseInt(StringDecoder.decodeStringI(568555962, -245708932, 1612128724, byteArrayOf(), 1761171843, false)) > 1) 1 else 0
            )
        )
        val checkCode = ConstantTable.secondCode
        // A positive parse of the decodeStringE text gives one slot; zero or less gives none. The
        // index test uses decodeStringI and gives 0 only for a parsed value of 1 or less, so only
        // that case can hold the value.
        val args = arrayOfNulls<Any?>(
            if (Integer.parseInt(StringDecoder.decodeStringE(147541753, byteArrayOf(55), 1978679061, -313864801, false)) > 0) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringI(568555962, -245708932, 1612128724, byteArrayOf(), 1761171843, false)) > 1) 1 else 0] = input }
        ConstantTable.invokeByCode(null, checkCode, args)
        // checkStateM runs after the input check, and its return value becomes the argument of the
        // final call.
        val resumed = sessionManager.checkStateM()
        val resumeCheckCode = ConstantTable.secondCode
        val resumeArgs = arrayOfNulls<Any?>(
            if (Integer.parseInt(StringDecoder.decodeStringE(147541753, byteArrayOf(55), 1978679061, -313864801, false)) > 0) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringI(568555962, -245708932, 1612128724, byteArrayOf(), 1761171843, false)) > 1) 1 else 0] = resumed }
        ConstantTable.invokeByCode(null, resumeCheckCode, resumeArgs)
    }
}
