/*
 * Decides whether an ItemsSource is valid. isValid first reports entry through
 * ConstantTable.invokeByCode with codeEnter, passing the source and a decoded string. It then
 * reads the items list and runs codeTest on it through the same dispatcher. Neither return value
 * is computed from the items: each path compares a decoded numeric string with a fixed threshold.
 */
package unnamed

object Validator {

    @JvmStatic
    fun isValid(items: ItemsSource): Boolean {
        val decoded = StringDecoder.decodeIntBytesTwoInts(-75016409, byteArrayOf(), 533714915, 87439486, false)
        val enterArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1518829387, byteArrayOf(86), -1160147555,
                    377044343, -76869708, false)) > 1) 2 else 1
        )
        enterArgs[if (Integer.parseInt(StringDecoder.decodeIntBytesInt(-919870156, byteArrayOf(81), 26748429,
                false)) > 1) 1 else 0] = items
        enterArgs[if (Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(-103), 1032415471, -28774321,
                -187227549, -2009226828, false)) > 0) 1 else 0] = decoded
        ConstantTable.invokeByCode(null, ConstantTable.codeEnter, *enterArgs)

        // Extract items from ItemsSource
        val itemsList = items.getItems()

        // Array size and results depend on encoded values decoded at runtime
        if (ConstantTable.invokeByCode(itemsList, ConstantTable.codeTest,
                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(-919870156, byteArrayOf(81),
                        26748429, false)) > 1) 1 else 0)) as Boolean) {
            // When codeTest returns true, the result is whether this decoded number is above 1, so
            // 2 gives true and 1 gives false.
            return Integer.parseInt(StringDecoder.decodeIntBytesInt(-919870156, byteArrayOf(81), 26748429, false)) > 1
        }

        // Otherwise the result is whether this decoded number is positive, and a non-numeric
        // string makes parseInt throw NumberFormatException.
        return Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(-103), 1032415471, -28774321,
                -187227549, -2009226828, false)) > 0
    }

}
