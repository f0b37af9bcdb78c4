/*
 * Holds shared constants: a size limit of 309, -1 for no value, a 300 ms timeout, two strings
 * built by StringDecoder at load, and one reused empty list.
 */
package unnamed

object AuthConstants {
    const val SIZE_LIMIT = 309
    const val NO_VALUE = -1
    const val TIMEOUT_MS = 300L

    @JvmField
    val KEY_PREFIX: String = StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1706200859, 1071859051, 375288507, false)

    @JvmField
    val KEY_SUFFIX: String = StringDecoder.decodeIntIntBytes(1379493883, -603968461, byteArrayOf(), false)

    @JvmField
    val EMPTY_LIST: List<String> = listOf()

    @JvmStatic
    fun emptyList(): List<String> = EMPTY_LIST
}
