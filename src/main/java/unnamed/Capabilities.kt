/*
 * Reports a flag: true when a StringDecoder result, parsed as an integer, exceeds one.
 */
package unnamed

object Capabilities {
    fun isEnabled(): Boolean = StringDecoder.decodeStringH(431482881, 1839808043, -2096750451, byteArrayOf(47), 1159573582, false).toInt() > 1
}
