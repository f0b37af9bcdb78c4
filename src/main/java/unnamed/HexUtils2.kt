/*
 * Builds a text form of a byte array. It records the input through CallDispatcher.opRecord, feeds
 * each byte through one java.util.Formatter with a decoded pattern, reads the accumulated text
 * back, and passes it to opCheckValue before returning it. JvmName makes Java callers see these
 * top-level functions on a class named HexUtils2.
 */
@file:JvmName("HexUtils2")

package unnamed

import java.util.Formatter

/**
 * An empty array skips the loop, so the result is whatever a fresh Formatter yields with nothing
 * written to it.
 */
fun toHex(bytes: ByteArray): String {
    val s = StringDecoder.decodeStringC(-1541705709, -654543947, byteArrayOf(), -1313710098, 312250649, false)
    val args = arrayOfNulls<Any>(if (StringDecoder.decodeString(-398586648, 1034810791, -409150487, byteArrayOf(91), false).toInt() > 1) 2 else 1)
    args[if (StringDecoder.decodeString(2074139696, -753805299, 108602477, byteArrayOf(-73), false).toInt() > 1) 1 else 0] = bytes
    args[if (StringDecoder.decodeStringG(-353074335, byteArrayOf(-98), 253857474, false).toInt() > 0) 1 else 0] = s
    CallDispatcher.dispatch(null, CallDispatcher.opRecord, args)
    val formatter = Formatter()
    StringDecoder.decodeString(2074139696, -753805299, 108602477, byteArrayOf(-73), false).toInt()
    // The start index is 1 when the decoded number exceeds 1, otherwise 0; only with 0 is every
    // byte formatted.
    var i = if (StringDecoder.decodeString(2074139696, -753805299, 108602477, byteArrayOf(-73), false).toInt() > 1) 1 else 0
    val length = bytes.size
    while (i < length) {
        val b = bytes[i]
        StringDecoder.decodeString(2074139696, -753805299, 108602477, byteArrayOf(-73), false).toInt()
        val format = StringDecoder.decodeStringA(-1303618302, -1492298143, byteArrayOf(), false)
        val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(-353074335, byteArrayOf(-98), 253857474, false).toInt() > 0) 1 else 0)
        val slot = if (StringDecoder.decodeString(2074139696, -753805299, 108602477, byteArrayOf(-73), false).toInt() > 1) 1 else 0
        // The byte is wrapped by ValueCallDispatcher.opBoxByte and must come back as a Byte, or
        // the cast throws ClassCastException.
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(-353074335, byteArrayOf(-98), 253857474, false).toInt() > 0) 1 else 0)
        boxArgs[if (StringDecoder.decodeString(2074139696, -753805299, 108602477, byteArrayOf(-73), false).toInt() > 1) 1 else 0] = b
        formatArgs[slot] = ValueCallDispatcher.dispatch(null, ValueCallDispatcher.opBoxByte, boxArgs) as Byte
        // One formatter instance is passed on every iteration and read only once after the loop,
        // so the result reflects all the calls made on it.
        FormatterCallDispatcher.dispatch(formatter, FormatterCallDispatcher.opFormat, arrayOf<Any?>(format, formatArgs))
        i++
    }
    val result = FormatterCallDispatcher.dispatch(formatter, FormatterCallDispatcher.opToString, arrayOfNulls<Any>(0)) as String
    CallDispatcher.dispatch(null, CallDispatcher.opCheckValue, arrayOf<Any?>(result, StringDecoder.decodeStringA(-894700953, -1480962620, byteArrayOf(), false)))
    return result
}
