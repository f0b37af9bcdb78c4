/*
 * Models a two-way outcome as the singleton objects Success and Failure, each overriding toString,
 * hashCode and equals with values drawn from StringCipher.
 */
package unnamed

sealed interface PdfResult2 {

    object Success : PdfResult2 {
        override fun toString(): String {
            return StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(), -947444960, -1149289025, false)
        }

        override fun hashCode(): Int {
            // Returns one of two adjacent constants, picked by comparing a StringCipher value
            // against the lower one.
            return if (StringCipher.decodeBytesSecondFourKeys(-1178502195, byteArrayOf(), 121018782, 1326912906, -843278579, false).toInt() > 1854209878) 1854209879 else 1854209878
        }

        /**
         * The identity case and the final case share one StringCipher expression, so an identical
         * or Success argument gets one answer and any other argument gets the second test's
         * answer.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringCipher.decodeBytesLastThreeKeys(-1064405098, 1331522836, -1419390841, byteArrayOf(-9), false).toInt() > 0
            }
            if (other !is Success) {
                return StringCipher.decodeBytesSecondFourKeys(-819665233, byteArrayOf(), -615552285, -1347784677, 855134826, false).toInt() > 1
            }
            return StringCipher.decodeBytesLastThreeKeys(-1064405098, 1331522836, -1419390841, byteArrayOf(-9), false).toInt() > 0
        }
    }

    object Failure : PdfResult2 {
        override fun toString(): String {
            return StringCipher.decodeBytesFirstFourKeys(byteArrayOf(), -385573463, -1770733329, 355480357, 9921955, false)
        }

        override fun hashCode(): Int {
            // Like Success.hashCode, returns one of two adjacent constants chosen by a
            // StringCipher comparison.
            return if (StringCipher.decodeBytesThirdFourKeys(981136127, 818878901, byteArrayOf(), 1653457977, -629866364, false).toInt() <= 1142517348) 1142517347 else 1142517348
        }

        /**
         * Mirrors Success.equals: the identity case and the final Failure case share one
         * expression, while a non-Failure argument gets a separate test.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringCipher.decodeBytesSecondFourKeys(332669342, byteArrayOf(), 452530927, -2040877901, 1601645542, false).toInt() > 0
            }
            if (other !is Failure) {
                return StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(), -232627096, -1116655463, false).toInt() > 1
            }
            return StringCipher.decodeBytesSecondFourKeys(332669342, byteArrayOf(), 452530927, -2040877901, 1601645542, false).toInt() > 0
        }
    }
}
