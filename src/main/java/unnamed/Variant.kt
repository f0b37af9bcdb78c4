/*
 * Defines a closed set of three variants, each a singleton whose only instance is the @JvmField
 * constant in its companion. Each subclass gets its equality, hash code and text from
 * StringDecoder at call time. equals and hashCode parse decoded text as an integer and compare it
 * with a threshold. toString returns decoded text directly.
 */
package unnamed

/**
 * Sealed, so every subtype is declared in this file, and a when over Variant can be exhaustive
 * with these three cases.
 */
sealed class Variant {
    /**
     * The private constructor leaves FIRST as the only instance this code creates.
     */
    class FirstVariant private constructor() : Variant() {
        override fun equals(other: Any?): Boolean {
            // Identity case: true when the decoded text parses to a positive integer.
            // Integer.parseInt throws NumberFormatException if the text is not numeric.
            if (this === other) return if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1931695581, byteArrayOf(-109), -1211004808, -1278008026, false)) > 0) true else false
            // Covers null and every other type; the result depends on the decoded value exceeding
            // 1.
            if (other !is FirstVariant) return if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1692728365, 278405524, 1564092604, byteArrayOf(), false)) > 1) true else false
            // Uses the same decoder call and test as the identity branch, so both give the same
            // answer.
            return if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1931695581, byteArrayOf(-109), -1211004808, -1278008026, false)) > 0) true else false
        }

        override fun hashCode(): Int {
            // Picks one of two adjacent constants by whether the parsed value exceeds the smaller
            // one.
            return if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1229778266, 1621085010, -110085480, byteArrayOf(), false)) > 1101743996) 1101743997 else 1101743996
        }

        override fun toString(): String {
            // Decoded again on every call; nothing is cached.
            return StringDecoder.decodeIntBytesInt(2126985355, byteArrayOf(), -300964291, false)
        }

        companion object {
            @JvmField
            val FIRST = FirstVariant()
        }
    }

    /**
     * Same singleton pattern as FirstVariant, with its own decoder arguments and constants.
     */
    class SecondVariant private constructor() : Variant() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1242251938, byteArrayOf(-108), 516612163, -2060383680, false)) > 0) true else false
            if (other !is SecondVariant) return if (Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), 943746949, 494373033, -467677381, false)) > 1) true else false
            return if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1242251938, byteArrayOf(-108), 516612163, -2060383680, false)) > 0) true else false
        }

        override fun hashCode(): Int {
            // Unlike FirstVariant, this returns the threshold itself when it is exceeded, and one
            // less otherwise.
            return if (Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1315174147, -2141610297, byteArrayOf(), -174184447, false)) > 1338679422) 1338679422 else 1338679421
        }

        override fun toString(): String {
            return StringDecoder.decodeFourIntsBytes(339488180, -1249857223, -1666678125, -1010106642, byteArrayOf(), false)
        }

        companion object {
            @JvmField
            val SECOND = SecondVariant()
        }
    }

    class ThirdVariant private constructor() : Variant() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(361718540, byteArrayOf(15), 296493922, 653100278, false)) > 0) true else false
            if (other !is ThirdVariant) return if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(1076615614, 1979555768, 932342262, byteArrayOf(), false)) > 1) true else false
            return if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(361718540, byteArrayOf(15), 296493922, 653100278, false)) > 0) true else false
        }

        override fun hashCode(): Int {
            // Same two-constant choice around a negative threshold; exceeding it yields the
            // constant one above.
            return if (Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(), -192910991, 352354082, -1917764063, false)) > -865140925) -865140924 else -865140925
        }

        override fun toString(): String {
            return StringDecoder.decodeBytesFourInts(byteArrayOf(), -680228194, -1879473569, -1343324527, 101969521, false)
        }

        companion object {
            @JvmField
            val THIRD: ThirdVariant = ThirdVariant()
        }
    }
}
