/*
 * Declares the sealed SigningRoute family with one singleton default case. Its equality, hash and
 * text are derived from StringDecoder results compared against fixed numbers.
 */
package unnamed

sealed interface SigningRoute {
    object SigningRouteDefault : SigningRoute {

        override fun equals(other: Any?): Boolean =
            when {
                // Each branch parses a decoded string and compares it to a constant, so a
                // non-numeric decode throws NumberFormatException.
                this === other ->
                    StringDecoder.decodeStringC(912994748, byteArrayOf(-113), 1989433072, false).toInt() > 0
                other !is SigningRouteDefault ->
                    StringDecoder.decodeStringG(-1646842651, byteArrayOf(-117), -1087246018, 619709648, -757032044, false).toInt() > 1
                else ->
                    other.let {
                        StringDecoder.decodeStringC(912994748, byteArrayOf(-113), 1989433072, false).toInt() > 0
                    }
            }

        /**
         * The hash is always one of two constants, chosen by whether the decoded number exceeds
         * -2125188589.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeStringB(byteArrayOf(), -1121124177, 2015101415, false).toInt() > -2125188589)
                -2125188589
            else
                -2125188590

        /**
         * The text is decoded on each call.
         */
        override fun toString(): String {
            return StringDecoder.decodeStringD(byteArrayOf(), 488508059, 827422860, -405350027, false)
        }
    }
}
