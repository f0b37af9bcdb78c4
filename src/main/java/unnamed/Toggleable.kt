/*
 * Contract for switching something on or off, with a computed default.
 */
package unnamed

interface Toggleable {
    /**
     * The default is true only if the decoded string parses above 1; non-numeric text makes toInt
     * throw.
     */
    fun setEnabled(enabled: Boolean = StringDecoder.decodeSplitKeys(3458705, byteArrayOf(113), 1347573024, 597338379, 1313074065, false).toInt() > 1)
}
