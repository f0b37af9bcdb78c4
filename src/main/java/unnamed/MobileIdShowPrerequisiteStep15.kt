/*
 * Makes the entry call and the input call to ConstantTable.invokeByCode, with firstCode and then
 * secondCode, and then calls stopSession on AppSessionManager. Unlike the neighbouring steps, it
 * does not pass any session result back through invokeByCode.
 */
package unnamed

class MobileIdShowPrerequisiteStep15(
    private val sessionManager: AppSessionManager,
) {
    suspend operator fun invoke() {
        val entryCode = ConstantTable.firstCode
        val input = Unit
        // The entry check and the check on the step's input run through ConstantTable.invokeByCode.
        ConstantTable.invokeByCode(
            null,
            entryCode,
            kotlin.arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decodeStringG(2005879367, 2146875129, -226811973, byteArrayOf(105), false)) > 1) 1 else 0
            )
        )
        val checkCode = ConstantTable.secondCode
        // Length is 1 or 0, depending on whether the decodeStringB text parses to a positive
        // integer. Storing input needs index 0, so the decodeStringG text must parse to 1 or less.
        val args = arrayOfNulls<Any?>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringB(
                        byteArrayOf(66),
                        213017851,
                        1772885239,
                        false
                    )
                ) > 0
            ) 1 else 0
        )
            .also { it[if (Integer.parseInt(StringDecoder.decodeStringG(2005879367, 2146875129, -226811973, byteArrayOf(105), false)) > 1) 1 else 0] = input }
        ConstantTable.invokeByCode(null, checkCode, args)
        // This is reached only if both invokeByCode calls return without throwing. It is the
        // step's last action.
        sessionManager.stopSession()
    }
}
