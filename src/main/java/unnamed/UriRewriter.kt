/*
 * Produces a rebuilt copy of a Uri through dispatcher tables keyed by codes. The Uri's string form
 * is tested against a first pattern and, if that fails, a second one. When a test passes, the
 * builder from the original Uri has its query cleared, the path appended and the encoded path set,
 * and the result is built. A null uri or a null string form returns null before any matching
 * happens.
 */
package unnamed

import android.net.Uri

object UriRewriter {
    // Rebuilds the URI when its string form passes one of two decoded matches; otherwise returns null.
    fun rewrite(uri: Uri?): Uri? {
        if (uri == null) return null
        // The string form of the uri comes through the dispatcher, and a null result ends the call
        // with null.
        val rawCheck = CodeDispatcher.dispatchByCode(
            uri,
            CodeDispatcher.uriStringCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeThreeKeysBytesKey(1628068085, 154581934, -1519067513, byteArrayOf(), -1897454784, false).toInt() > 1) 1 else 0,
            ),
        ) as String?
        val raw = rawCheck ?: return null

        val firstPattern = StringDecoder.decodeKeyBytesTwoKeys(-216790192, byteArrayOf(), 558340339, -2126596023, false)
        val firstFlag = StringDecoder.decodeThreeKeysBytesKey(1628068085, 154581934, -1519067513, byteArrayOf(), -1897454784, false).toInt() > 1
        val firstMode = if (StringDecoder.decodeFourKeysThenBytes(1709430616, -300440216, 62595095, -499794678, byteArrayOf(47), false).toInt() > 1) 2 else 1
        // The match arguments are the text, the pattern, a flag, a mode and a trailing null. Their
        // slots and the array size of 5 or 6 come from decoded comparisons.
        val firstArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyBytesTwoKeys(1971278834, byteArrayOf(), 2055787354, 1991036292, false).toInt() <= 6) 5 else 6,
        )
        firstArgs[if (StringDecoder.decodeThreeKeysBytesKey(1628068085, 154581934, -1519067513, byteArrayOf(), -1897454784, false).toInt() > 1) 1 else 0] = raw
        firstArgs[if (StringDecoder.decodeThreeKeysBytesKey(1118142905, -1913935946, 216557376, byteArrayOf(), -2106339790, false).toInt() > 0) 1 else 0] = firstPattern
        firstArgs[if (StringDecoder.decodeFourKeysThenBytes(1709430616, -300440216, 62595095, -499794678, byteArrayOf(47), false).toInt() > 1) 2 else 1] = firstFlag
        firstArgs[if (StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(-24), 1525564102, -1635325628, -1466123913, false).toInt() > 2) 3 else 2] = firstMode
        firstArgs[if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(16), 1801927011, -1141460804, false).toInt() <= 5) 4 else 5] = null
        // The match result is cast straight to Boolean, and it decides which build arguments are
        // used below.
        val matchesFirst = TextDispatcher.invokeByCode(null, TextDispatcher.stringMatchCode, firstArgs) as Boolean
        if (!matchesFirst) {
            // The fallback match takes arguments in the same order as the first, but with a fixed
            // flag of false, mode 2 and a trailing null.
            val secondArgs = arrayOf<Any?>(
                raw,
                StringDecoder.decodeThreeKeysBytesKey(-1057566222, 1783925831, -741144119, byteArrayOf(), 1541437784, false),
                false,
                2,
                null,
            )
            if (!(TextDispatcher.invokeByCode(null, TextDispatcher.stringMatchCode, secondArgs) as Boolean)) return null
        }

        // The builder arguments depend on which match passed: the first match gives a null array
        // of size 0 or 1, and the fallback gives an empty array.
        val buildUponArgs = if (matchesFirst) {
            arrayOfNulls<Any>(
                if (StringDecoder.decodeThreeKeysBytesKey(1628068085, 154581934, -1519067513, byteArrayOf(), -1897454784, false).toInt() <= 1) 0 else 1,
            )
        } else {
            arrayOfNulls<Any>(0)
        }
        val uri2 =
            DispatchTable.dispatchCall(uri, DispatchTable.buildUponCode, buildUponArgs) as Uri.Builder?
        val cleared = MethodDispatcher.invokeByCode(uri2, MethodDispatcher.clearQueryCode, arrayOfNulls<Any>(0)) as Uri.Builder?
        val pathRaw = PropertyDispatcher.invokeByCode(uri, PropertyDispatcher.getEncodedPathCode, arrayOfNulls<Any>(0)) as String?
        val path = pathRaw ?: StringDecoder.decodeTwoKeysBytesTwoKeys(1260456489, 446148090, byteArrayOf(), -60029640, -1309857913, false)
        // The path is appended to the cleared builder, and right after that the encoded path is
        // set from the same decoded value as the fallback.
        val b3 = MethodDispatcher.invokeByCode(cleared, MethodDispatcher.appendPathCode, arrayOf<Any?>(path)) as Uri.Builder?
        val b4 = PropertyDispatcher.invokeByCode(
            b3,
            PropertyDispatcher.encodedPathCode,
            arrayOf<Any?>(StringDecoder.decodeTwoKeysBytesTwoKeys(1260456489, 446148090, byteArrayOf(), -60029640, -1309857913, false)),
        ) as Uri.Builder?
        return DispatchTable.dispatchCall(b4, DispatchTable.buildCode, arrayOfNulls<Any>(0)) as Uri?
    }
}
