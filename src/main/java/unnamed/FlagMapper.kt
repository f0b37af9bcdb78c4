/*
 * Maps a Boolean to a number or to one of several decoded strings, each chosen by an exhaustive
 * when over true and false.
 */
package unnamed

object FlagMapper {

    fun flagToInt(flag: Boolean): Int =
        when (flag) {
            true -> 1
            false -> 0
        }

    fun flagToText(flag: Boolean): String {
        val result =
            when (flag) {
                true -> StringDecoder.decodeDataThirdFourInts(-127706910, 468229737, byteArrayOf(17), 425373374, 971432551, false)
                false -> StringDecoder.decodeDataSecondTwoInts(-1206763818, byteArrayOf(-1), 614707535, false)
            }
        return result
    }

    fun flagToLabel(flag: Boolean): String =
        when (flag) {
            true -> StringDecoder.decodeDataFourthFourInts(1333981556, 765798981, 1973171881, byteArrayOf(87), -627089441, false)
            false -> StringDecoder.decodeDataThirdThreeInts(1928186268, 780013241, byteArrayOf(-58), 1473731772, false)
        }

    fun flagToSymbol(flag: Boolean): String =
        when (flag) {
            // This is the same decoder call with the same arguments as flagToText's true branch,
            // so both return the same text for true. Only the false branches differ.
            true -> StringDecoder.decodeDataThirdFourInts(-127706910, 468229737, byteArrayOf(17), 425373374, 971432551, false)
            false -> StringDecoder.decodeDataSecondTwoInts(-1799101041, byteArrayOf(-66), -777766062, false)
        }
}
