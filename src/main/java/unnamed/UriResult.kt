/*
 * Models the outcome of producing a URI as a sealed hierarchy: either the Empty singleton or a
 * Success2 that carries the result as a string, so callers can branch exhaustively with when.
 */
package unnamed

sealed class UriResult {
    object Empty: UriResult() {
        // Each result depends on a decoded numeric string.
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringF(1368873644, byteArrayOf(67), 1582246528, -746154785, false)) > 0
            if (other !is Empty) return Integer.parseInt(StringDecoder.decodeStringG(1044018061, byteArrayOf(-98), -1061323019, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringF(1368873644, byteArrayOf(67), 1582246528, -746154785, false)) > 0
        }

        override fun hashCode(): Int {
            // Returns one of two adjacent constants, picked by whether the parsed value is greater
            // than the larger one.
            return if (Integer.parseInt(StringDecoder.decodeStringI(1625980573, 1137811337, 1357446545, byteArrayOf(), 1105111763, false)) > 1937767722) 1937767722 else 1937767721
        }

        override fun toString(): String {
            return StringDecoder.decodeStringE(1187254760, 1884654207, byteArrayOf(), 1149651077, false)
        }
    }

    data class Success2(
        val resultUriString: String
    ): UriResult() {
        /**
         * Overrides the data class toString so that it prints the SUCCESS label rather than the
         * class name.
         */
        override fun toString(): String {
            return "SUCCESS(resultUriString=$resultUriString)"
        }
    }
}
