/*
 * Stores newValue as the shared current value, then sends body to path on the handler's session
 * through the handler's invoker. The send callback reads the value back from Current.accessor, so
 * setCurrentValue must run first. It adds a second field only when MATCH_CHECK on newValue and a
 * decoded expected string returns true.
 */
package unnamed

class IcScanTerminalFailResponder(
    private val newValue: String,
    private val handler: MobileIdScanHandler,
    private val path: String,
    private val body: String
) {
    fun respond() {
        Current.accessor.setCurrentValue(newValue)

        MobileIdScanHandler.getInvoker(handler).invoke(StringDecoder.decode(-2093429446, 1328809216, 2095378333, byteArrayOf(), false)) {
            MobileIdScanHandler.getSessionFor(handler).send(path, body = body) { json ->
                putField(json, StringDecoder.decode(813811280, byteArrayOf(), -1556265424, 1226582518, 1674760625, false), Current.accessor.currentValue())
                val expected = StringDecoder.decode(-281278093, byteArrayOf(), 956430927, false)
                // The argument array's length and slot indexes come from decoded strings parsed as
                // integers. A non-numeric string makes parseInt throw, and a non-Boolean result
                // makes the cast throw.
                if (ConstantTable.invokeByCode(null, ConstantTable.MATCH_CHECK, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-814375238, -1723664497, -2130818841, 2139506213, byteArrayOf(-42), false)) <= 3) 2 else 3).also {
                        it[if (Integer.parseInt(StringDecoder.decode(617764164, 598987049, byteArrayOf(84), -1998808354, 401056328, false)) > 1) 1 else 0] = newValue
                        it[if (Integer.parseInt(StringDecoder.decode(-498981913, -811325517, byteArrayOf(125), 798274136, false)) <= 0) 0 else 1] = expected
                    }) as Boolean) {
                    putField(json, StringDecoder.decode(-2039312916, byteArrayOf(), 690166630, false), StringDecoder.decode(-281278093, byteArrayOf(), 956430927, false))
                }
            }
        }
    }
}
