/*
 * Declares a sealed marker type with an object case whose equals, hashCode and toString outputs
 * are computed at runtime through StringDecoder calls rather than written as literals. None of the
 * three members touches instance state, so the results depend only on what the decoder returns.
 */
package unnamed

sealed interface Empty {
    // Results of equals, hashCode and toString come from encoded constants.
    object EmptyObject: Empty {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeThreeIntsThenBytes(
                    83541719, 1495958481, 19440766, byteArrayOf(-35), false
                ).toInt() > 0
            }
            // Any argument that is not an EmptyObject ends here, and its decoded value is compared
            // against 1 rather than 0.
            if (other !is EmptyObject) {
                return StringDecoder.decodeIntBytesThreeInts(
                    4772435, byteArrayOf(-25), 1669155644, 177768370, -1817403464, false
                ).toInt() > 1
            }
            // Reached only for an EmptyObject that is not this same reference; it repeats the
            // identity branch's call with identical arguments, so the two cases return the same
            // answer.
            return StringDecoder.decodeThreeIntsThenBytes(
                83541719, 1495958481, 19440766, byteArrayOf(-35), false
            ).toInt() > 0
        }

        /**
         * Always yields one of two adjacent constants: 1925017299 when the decoded number is at
         * most 1925017300, otherwise 1925017300.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeTwoIntsBytesInt(584356565, -937225230, byteArrayOf(), 889176883, false)
                    .toInt() <= 1925017300
            ) 1925017299 else 1925017300

        override fun toString(): String =
            StringDecoder.decodeBytesThenThreeInts(byteArrayOf(), 1549838805, -676239523, -1380233383, false)
    }
}
