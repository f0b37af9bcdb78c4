/*
 * Models the stages of an OCR job as a sealed hierarchy, so a `when` over OcrState can cover every
 * case without an else branch. Loading, Idle, Cancelled and Empty are singletons whose toString,
 * equals and hashCode all take their results from StringDecoder.decode output. Success wraps a
 * ShowOcrForOverseasToPlugIn result. Every equals here gets its Boolean by parsing a decoded
 * string to Int and comparing it with 0 or 1, so the answer depends entirely on what the decoder
 * returns.
 */
package unnamed

import com.dalridex.oqf.ocr.presentation.model.ShowOcrForOverseasToPlugIn

/**
 * OCR 작업의 상태를 나타내는 sealed class
 */
sealed class OcrState {
    /**
     * A single shared instance, so code compares against and matches this object rather than
     * creating new values.
     */
    object Loading : OcrState() {
        override fun toString(): String =
            StringDecoder.decode(481967441, -1284783585, 1397943479, 381413859, byteArrayOf(), false)

        /**
         * The identity branch and the fallback else branch call decode with identical arguments,
         * so both give the same answer; only an argument that is not Loading takes the separate `>
         * 1` comparison.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                // toInt throws NumberFormatException when the decoded text is not a base-10
                // integer, and equals passes that exception on to its caller.
                this === other -> StringDecoder.decode(byteArrayOf(-4), 1736173202, -483628049, -449216437, false)
                    .toInt() > 0
                other !is Loading -> StringDecoder.decode(byteArrayOf(2), -260857578, -1349658332, -1461544867, false)
                    .toInt() > 1
                else -> StringDecoder.decode(byteArrayOf(-4), 1736173202, -483628049, -449216437, false)
                    .toInt() > 0
            }
        }

        /**
         * Returns 1146814910 when the decoded number is at most 1146814911 and 1146814911
         * otherwise, so the hash is fixed by the decoded value alone.
         */
        override fun hashCode(): Int {
            return if (StringDecoder.decode(-1530107672, 935937023, byteArrayOf(), 37711639, 1480484883, false)
                    .toInt() <= 1146814911
            ) 1146814910 else 1146814911
        }
    }

    /**
     * Idle, Cancelled and Empty repeat the Loading pattern with their own decode arguments and
     * hash constants.
     */
    object Idle : OcrState() {
        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), -174200917, -1315980967, false)

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> StringDecoder.decode(byteArrayOf(), 1712284199, -721580186, false).toInt() > 0
                other !is Idle -> StringDecoder.decode(
                    byteArrayOf(), 875245523, 1685308253, -144697979, -1127748326, false
                ).toInt() > 1
                else -> StringDecoder.decode(byteArrayOf(), 1712284199, -721580186, false).toInt() > 0
            }
        }

        override fun hashCode(): Int {
            return if (StringDecoder.decode(118059389, byteArrayOf(), -73534968, false).toInt() <= 207828538)
                207828537 else 207828538
        }
    }

    object Cancelled : OcrState() {
        override fun toString(): String =
            StringDecoder.decode(1415959769, -22440012, -1620866284, 764336316, byteArrayOf(), false)

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> StringDecoder.decode(448236732, byteArrayOf(28), -1860937328, -797337858, false)
                    .toInt() > 0
                other !is Cancelled -> StringDecoder.decode(625774423, -943799077, -1237385308, byteArrayOf(127), false)
                    .toInt() > 1
                else -> StringDecoder.decode(448236732, byteArrayOf(28), -1860937328, -797337858, false)
                    .toInt() > 0
            }
        }

        override fun hashCode(): Int {
            return if (StringDecoder.decode(-1743530614, 2040927011, 1159563864, byteArrayOf(), -1629303868, false)
                    .toInt() <= 603419573
            ) 603419572 else 603419573
        }
    }

    /**
     * As a data class it keeps the generated hashCode and toString, both built from result; only
     * equals is replaced.
     */
    data class Success(val result: ShowOcrForOverseasToPlugIn) : OcrState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decode(1431348706, -303675754, byteArrayOf(), -609004930, 956735232, false)
                    .toInt() > 0
            }
            if (other !is Success) {
                return StringDecoder.decode(byteArrayOf(), -658688778, 675812799, 1280231863, 671435300, false)
                    .toInt() > 1
            }
            // Reached only for another Success: differing results return here, and equal results
            // fall through to the final comparison.
            if (result != other.result) {
                return StringDecoder.decode(byteArrayOf(-73), -658688778, 675812799, 1280231863, 671435300, false)
                    .toInt() > 1
            }
            return StringDecoder.decode(1431348706, -303675754, byteArrayOf(-65), -609004930, 956735232, false)
                .toInt() > 0
        }
    }

    object Empty : OcrState() {
        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), -488398910, -1861428902, -1215223432, -1649669369, false)

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> StringDecoder.decode(-783919905, 860824161, -1553285129, byteArrayOf(72), false)
                    .toInt() > 0
                other !is Empty -> StringDecoder.decode(-1279189938, -2128475873, -610394932, byteArrayOf(114), false)
                    .toInt() > 1
                else -> StringDecoder.decode(-783919905, 860824161, -1553285129, byteArrayOf(72), false)
                    .toInt() > 0
            }
        }

        override fun hashCode(): Int {
            return if (StringDecoder.decode(-134818412, 1678233564, byteArrayOf(), false).toInt() <= 289540561)
                289540560 else 289540561
        }
    }
}
