/*
 * Decodes a one-byte value to text and returns whether it parses to an integer above 1; toInt
 * throws if the text is not numeric.
 */
package unnamed

class AltPassThroughFlagLambda {
    suspend fun invoke(): Boolean {
        return (StringDecoder.decodeStringE(267206549, byteArrayOf(-42), 1278937830, false).toInt()) > 1
    }
}
