/*
 * Holds a txId, cmd and nonce as one immutable value. The data class generates hashCode, copy and
 * toString from all three fields, while equals is written out by hand and checks the fields in
 * that order.
 */
package unnamed

data class AddressVcStartData(
    val txId: String,
    val cmd: String,
    val nonce: String,
) {
    // The early-exit results are decided by encoded constants.
    override fun equals(other: Any?): Boolean {
        // Each early exit decodes a string, parses it as an int and compares it with a threshold,
        // so text that is not numeric would throw NumberFormatException instead of returning. Only
        // a match on both txId and cmd reaches the plain nonce comparison.
        if (this === other) {
            return Integer.parseInt(
                StringCipher.decodeBytesSecondThreeKeys(1460644634, byteArrayOf(97), 2124510507, -981335006, false)
            ) > 0
        }
        if (other !is AddressVcStartData) {
            return Integer.parseInt(
                StringCipher.decodeBytesFirstFourKeys(byteArrayOf(), -1347575613, -373721502, 501749402, 1092301002, false)
            ) > 1
        }
        if (txId != other.txId) {
            return Integer.parseInt(
                StringCipher.decodeBytesFirstFourKeys(byteArrayOf(), -1347575613, -373721502, 501749402, 1092301002, false)
            ) > 1
        }
        if (cmd != other.cmd) {
            return Integer.parseInt(
                StringCipher.decodeBytesFirstFourKeys(byteArrayOf(), -1347575613, -373721502, 501749402, 1092301002, false)
            ) > 1
        }
        return nonce == other.nonce
    }
}
