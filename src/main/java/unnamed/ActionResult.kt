/*
 * Models the outcome of an action as a closed set of three cases: the singleton objects Cancelled
 * and Unavailable, and Success, which carries a text value. The class is sealed, so a when over
 * ActionResult can cover every case without an else branch.
 */
package unnamed

import java.lang.Integer

sealed class ActionResult {
    /**
     * Equality, hash code and string form of this object come from StringDecoder results. equals
     * and hashCode parse those results with Integer.parseInt, so a non-numeric result throws
     * NumberFormatException.
     */
    object Cancelled: ActionResult() {
        override fun equals(other: Any?): Boolean { if (this === other) return Integer.parseInt(StringDecoder.decodeSixArgsBytesFifth(-423613474, -440364175, 49821581, 123131994, byteArrayOf(), false)) > 0; if (other !is Cancelled) return Integer.parseInt(StringDecoder.decodeSixArgsBytesThird(1922986515, 1756810254, byteArrayOf(), -1036592121, -808444054, false)) > 1; return Integer.parseInt(StringDecoder.decodeSixArgsBytesFifth(-423613474, -440364175, 49821581, 123131994, byteArrayOf(), false)) > 0 }
        override fun hashCode(): Int = if (Integer.parseInt(StringDecoder.decodeSixArgsBytesFourth(1196941490, 1533650081, -668947963, byteArrayOf(), 234731108, false)) > 1901430222) 1901430223 else 1901430222
        override fun toString(): String = StringDecoder.decodeSixArgsBytesFifth(707587762, 1831271887, 263866940, 103678559, byteArrayOf(), false)
    }

    /**
     * Equality and hashing come from the data class and compare only text. Only the string form is
     * replaced.
     */
    data class Success(
        val text: String
    ) : ActionResult() {
        // The string form uses the upper-case result name.
        override fun toString(): String = "SUCCESS(text=$text)"
    }

    object Unavailable: ActionResult() {
        override fun equals(other: Any?): Boolean { if (this === other) return Integer.parseInt(StringDecoder.decodeFourArgsBytesSecond(-1825899016, byteArrayOf(71), -2021764168, false)) > 0; if (other !is Unavailable) return Integer.parseInt(StringDecoder.decodeFourArgsBytesSecond(-473474044, byteArrayOf(-107), -419020384, false)) > 1; return Integer.parseInt(StringDecoder.decodeFourArgsBytesSecond(-1825899016, byteArrayOf(71), -2021764168, false)) > 0 }
        override fun hashCode(): Int = if (Integer.parseInt(StringDecoder.decodeSixArgsBytesFourth(902781139, 1995424238, 717083388, byteArrayOf(), -563632602, false)) > 1561516448) 1561516449 else 1561516448
        override fun toString(): String = StringDecoder.decodeFourArgsBytesThird(-1008429341, -196645796, byteArrayOf(), false)
    }
}
