/*
 * Defines four singleton view states, Idle, Loading, Success and Failed, whose equals, hashCode
 * and toString take their answers from StringDecoder calls with fixed arguments. In each equals,
 * the identity branch and the final same-type branch repeat one decoder call and return whether
 * its parsed value is above 0. An argument of another type is judged by a different parse against
 * 1. Each hashCode picks one of two adjacent constants by comparing a parsed value with a
 * threshold. Because equals and hashCode use Integer.parseInt, they throw NumberFormatException
 * when the decoded text is not an integer.
 */
package unnamed

import java.lang.Integer

sealed class ViewState {

    object Idle : ViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    unnamed.StringDecoder.decodeStringI(-1050035402, byteArrayOf(), 647640018, 783997708, -2121933420, false)
                ) > 0
            }
            // An argument of another type counts as equal only when this parsed number is 2 or
            // more.
            if (other !is Idle) {
                return Integer.parseInt(
                    unnamed.StringDecoder.decodeStringE(-545457931, byteArrayOf(), 1936658167, -289255043, false)
                ) > 1
            }
            return Integer.parseInt(
                unnamed.StringDecoder.decodeStringI(-1050035402, byteArrayOf(), 647640018, 783997708, -2121933420, false)
            ) > 0
        }

        /**
         * Example: a parsed value of 0 is above -183256891 and gives -183256890; only -183256891
         * or lower gives -183256891.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(
                    unnamed.StringDecoder.decodeStringE(-172079869, byteArrayOf(), 1947425061, 1797936407, false)
                ) > -183256891
            ) -183256890 else -183256891

        /**
         * Takes no instance data, so the name depends only on the fixed decoder arguments.
         */
        override fun toString(): String = unnamed.StringDecoder.decodeStringH(
            encodedData = byteArrayOf(),
            seed = -1526394715,
            offset = -1769481602,
            checkMask = 1161402927,
            signature = -1510064078,
            reverse = false,
        )
    }

    object Loading : ViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    unnamed.StringDecoder.decodeStringG(863783224, -352064598, 1673096153, byteArrayOf(-62), false)
                ) > 0
            }
            if (other !is Loading) {
                return Integer.parseInt(
                    unnamed.StringDecoder.decodeStringI(1423392655, byteArrayOf(), 577607644, -63379585, -1506013661, false)
                ) > 1
            }
            return Integer.parseInt(
                unnamed.StringDecoder.decodeStringG(863783224, -352064598, 1673096153, byteArrayOf(-62), false)
            ) > 0
        }

        /**
         * Example: parsed 5 gives -1090344354, while -1090344355 or lower gives -1090344355.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(
                    unnamed.StringDecoder.decodeStringD(byteArrayOf(), 412651002, 1751495737, 2060605383, false)
                ) > -1090344355
            ) -1090344354 else -1090344355

        override fun toString(): String = unnamed.StringDecoder.decodeStringF(
            seed = 1932293955,
            key = -1878065723,
            encodedData = byteArrayOf(),
            rotation = 1671018622,
            reverse = false,
        )
    }

    object Success : ViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    unnamed.StringDecoder.decodeStringG(-1988225447, 1736543834, 1188326667, byteArrayOf(77), false)
                ) > 0
            }
            if (other !is Success) {
                return Integer.parseInt(
                    unnamed.StringDecoder.decodeStringI(-504035512, byteArrayOf(), -546337405, 112951702, -1864894961, false)
                ) > 1
            }
            return Integer.parseInt(
                unnamed.StringDecoder.decodeStringG(-1988225447, 1736543834, 1188326667, byteArrayOf(77), false)
            ) > 0
        }

        /**
         * The test here is `<=`, reversed from the other states: parsed 0 gives 940388334, and
         * only values above 940388335 give 940388335.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(
                    unnamed.StringDecoder.decodeStringI(-507047965, byteArrayOf(), -1189252241, -1669734901, -1819328116, false)
                ) <= 940388335
            ) 940388334 else 940388335

        override fun toString(): String = unnamed.StringDecoder.decodeStringH(
            encodedData = byteArrayOf(),
            seed = -987187620,
            offset = -376649041,
            checkMask = 1406552630,
            signature = -1326336096,
            reverse = false,
        )
    }

    object Failed : ViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    unnamed.StringDecoder.decodeStringD(byteArrayOf(), 652699958, -1931762020, 1100964634, false)
                ) > 0
            }
            // As in the other states, a foreign argument needs a parsed value of at least 2 to
            // compare equal.
            if (other !is Failed) {
                return Integer.parseInt(
                    unnamed.StringDecoder.decodeStringG(-1665431076, 457931976, 1016942772, byteArrayOf(14), false)
                ) > 1
            }
            return Integer.parseInt(
                unnamed.StringDecoder.decodeStringD(byteArrayOf(), 652699958, -1931762020, 1100964634, false)
            ) > 0
        }

        /**
         * Example: parsed 0 gives -617080778; -617080779 or lower gives -617080779.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(
                    unnamed.StringDecoder.decodeStringC(378046144, -1045492663, byteArrayOf(), false)
                ) > -617080779
            ) -617080778 else -617080779

        /**
         * Unlike equals and hashCode, no parseInt is applied here, so the decoded text is returned
         * whatever its form.
         */
        override fun toString(): String = unnamed.StringDecoder.decodeStringK(
            seed = -218863942,
            scrambler = 2064109897,
            checkMask = -612422759,
            encodedData = byteArrayOf(),
            signature = -612934276,
            reverse = false,
        )
    }
}
