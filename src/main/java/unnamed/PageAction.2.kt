/*
 * Defines a closed set of page actions, each carrying a name, a description, an ActionCategory, an
 * ActionOptions value and a scroll rate that defaults to 0. The singleton objects get their name
 * and description from StringDecoder calls and supply their own equals, hashCode and toString. The
 * classes that take text build their name from that text and keep the reference equality inherited
 * from Any, so two instances with the same text are not equal. Every action is in the Click
 * category except SwipeAction (Swipe) and ScrollRateAction (Scroll), and only ScrollRateAction
 * sets a scroll rate.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory

// Page actions, each with a name, a description and a category; the fixed ones also define their own equality, hash and string form.
sealed class PageAction(
    val name: String,
    val description: String,
    val category: ActionCategory,
    val options: ActionOptions = ActionOptions(),
    val scrollRate: Int = 0,
) {
    /**
     * toString below repeats the exact decoder call passed here as the description. The options
     * argument is spelled out but matches the constructor default.
     */
    object PressAction : PageAction(
        StringDecoder.decodeStringA(1349747569, 1370979048, byteArrayOf(), false),
        StringDecoder.decodeStringI(-530182184, byteArrayOf(), -765406790, -6207132, 1905837754, false),
        ActionCategory.Click,
        ActionOptions()
    ) {
        // The results depend on numbers parsed from decoded strings.
        override fun equals(other: Any?): Boolean {
            // toInt throws NumberFormatException if the decoded text is not a whole number. The
            // identity case returns true only when the parsed value is above 0.
            if (this === other) return StringDecoder.decodeStringI(-287920458, byteArrayOf(), -635981557, 1537125186, 2023468826, false).toInt() > 0
            // For any other type, null included, the parsed value must exceed 1 to return true, a
            // stricter threshold than the identity case.
            if (other !is PressAction) return StringDecoder.decodeStringI(-556609487, byteArrayOf(), 2042529373, -27289094, -2046856691, false).toInt() > 1

            // Reuses the identity branch's decoder call and its threshold of 0, so it answers the
            // same way that branch does.
            return StringDecoder.decodeStringI(-287920458, byteArrayOf(), -635981557, 1537125186, 2023468826, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Picks one of two adjacent constants. A parsed value of 1771805181 or more gives
            // 1771805181, and anything up to 1771805180, such as 0, gives 1771805180.
            return if (StringDecoder.decodeStringH(byteArrayOf(), -227386836, 1550264916, 1510418545, 1553013910, false).toInt() > 1771805180) 1771805181 else 1771805180
        }

        override fun toString(): String {
            // Same arguments as the description passed to the constructor.
            return StringDecoder.decodeStringI(-530182184, byteArrayOf(), -765406790, -6207132, 1905837754, false)
        }
    }

    /**
     * Built like PressAction, with the Click category, default options, a scroll rate of 0 and
     * toString repeating the description's decoder call.
     */
    object TapAction : PageAction(
        StringDecoder.decodeStringE(679321303, byteArrayOf(), -1335607402, 25958789, false),
        StringDecoder.decodeStringJ(-1636187036, 1094650032, byteArrayOf(), 1741157805, 802686750, false),
        ActionCategory.Click,
        ActionOptions()
    ) {
        /**
         * Follows the PressAction pattern: the identity case needs a parsed value above 0, and a
         * foreign type needs one above 1.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringL(1843731634, -39786263, -359847322, -1910226052, byteArrayOf(), false).toInt() > 0
            if (other !is TapAction) return StringDecoder.decodeStringA(-821808405, -626170626, byteArrayOf(), false).toInt() > 1

            return StringDecoder.decodeStringL(1843731634, -39786263, -359847322, -1910226052, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Example: a parsed 1771805177 exceeds 1771805176 and returns 1771805177, while
            // 1771805176 or less returns 1771805176.
            return if (StringDecoder.decodeStringE(543406627, byteArrayOf(), -1912936875, 1344623241, false).toInt() > 1771805176) 1771805177 else 1771805176
        }

        override fun toString(): String {
            return StringDecoder.decodeStringJ(-1636187036, 1094650032, byteArrayOf(), 1741157805, 802686750, false)
        }
    }

    /**
     * The name is a fixed literal prefix followed directly by text. Without an equals override,
     * two instances built from the same text still compare unequal.
     */
    class GroupedLabelAction(text: String) : PageAction(
        "예시회사_배너_$text",
        StringDecoder.decodeStringJ(1267958649, -1884216166, byteArrayOf(), 1657551911, 265070960, false),
        ActionCategory.Click,
        ActionOptions()
    )

    /**
     * The template produces exactly text, the same name RawTextAction gets. These text classes
     * differ only in the description each decodes.
     */
    class LabelAction(text: String) : PageAction(
        "$text",
        StringDecoder.decodeStringK(773042841, -133692753, -1164270801, byteArrayOf(), 1406182127, false),
        ActionCategory.Click,
        ActionOptions()
    )

    /**
     * Despite the input-sounding name, this is placed in the Click category with default options.
     */
    class TextInputAction(text: String) : PageAction(
        "$text",
        StringDecoder.decodeStringG(-2147449556, 1263753897, 937632270, byteArrayOf(), false),
        ActionCategory.Click,
        ActionOptions()
    )

    /**
     * Name is the given text unchanged; only the decoded description sets it apart from
     * LabelAction.
     */
    class TextClickAction(text: String) : PageAction(
        "$text",
        StringDecoder.decodeStringE(-958969232, byteArrayOf(), 1732690157, 273794999, false),
        ActionCategory.Click,
        ActionOptions()
    )

    /**
     * The template adds nothing to text, so the name carries no prefix of its own.
     */
    class PrefixedClickAction(text: String) : PageAction(
        "$text",
        StringDecoder.decodeStringI(963489848, byteArrayOf(), -1877977966, 801087446, 1013931699, false),
        ActionCategory.Click,
        ActionOptions()
    )

    /**
     * Passes text straight through as the name, without a string template.
     */
    class RawTextAction(text: String) : PageAction(
        text,
        StringDecoder.decodeStringL(-688918177, -1765820292, -1797395570, 458334072, byteArrayOf(), false),
        ActionCategory.Click,
        ActionOptions()
    )

    /**
     * A fixed singleton in the Click category, with toString repeating its description's decoder
     * call.
     */
    object DragAction : PageAction(
        StringDecoder.decodeStringA(1544185913, -1092336431, byteArrayOf(), false),
        StringDecoder.decodeStringF(-1271699494, 1613097810, byteArrayOf(), 734775940, false),
        ActionCategory.Click,
        ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringG(-881828937, -570069113, 390594119, byteArrayOf(), false).toInt() > 0
            // A parsed value of exactly 1 still returns false here, since the check is strictly
            // greater than 1.
            if (other !is DragAction) return StringDecoder.decodeStringF(2074876888, -1702311985, byteArrayOf(), -1935397762, false).toInt() > 1

            return StringDecoder.decodeStringG(-881828937, -570069113, 390594119, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Returns 1771805211 when the parsed value exceeds 1771805210, otherwise 1771805210.
            return if (StringDecoder.decodeStringF(107452057, -1305892495, byteArrayOf(), -252339811, false).toInt() > 1771805210) 1771805211 else 1771805210
        }

        override fun toString(): String {
            return StringDecoder.decodeStringF(-1271699494, 1613097810, byteArrayOf(), 734775940, false)
        }
    }

    object HoldAction : PageAction(
        StringDecoder.decodeStringA(-556352810, 810807122, byteArrayOf(), false),
        StringDecoder.decodeStringE(-892755290, byteArrayOf(), -1568410845, 1687542792, false),
        ActionCategory.Click,
        ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            // Same equality pattern: above 0 for the identity case, above 1 for other types or
            // null.
            if (this === other) return StringDecoder.decodeStringK(-1170092156, 476625915, 939915423, byteArrayOf(), -1465785257, false).toInt() > 0
            if (other !is HoldAction) return StringDecoder.decodeStringJ(946452843, 430588224, byteArrayOf(), 1655239680, 56641932, false).toInt() > 1

            return StringDecoder.decodeStringK(-1170092156, 476625915, 939915423, byteArrayOf(), -1465785257, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Unlike most objects here, the threshold equals the larger result. A parsed
            // 1771805186 gives 1771805185, and only 1771805187 or more gives 1771805186.
            return if (StringDecoder.decodeStringJ(-1816866564, 260808393, byteArrayOf(), 1493797830, 884624412, false).toInt() > 1771805186) 1771805186 else 1771805185
        }

        override fun toString(): String {
            return StringDecoder.decodeStringE(-892755290, byteArrayOf(), -1568410845, 1687542792, false)
        }
    }

    object DoubleTapAction : PageAction(
        StringDecoder.decodeStringE(199586833, byteArrayOf(), -798001617, -358177620, false),
        StringDecoder.decodeStringL(1186006284, 798474438, -1052425615, 1771691880, byteArrayOf(), false),
        ActionCategory.Click,
        ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            // The identity branch and the final return share one decoder call, so the two branches
            // cannot disagree.
            if (this === other) return StringDecoder.decodeStringA(188342135, 621029830, byteArrayOf(), false).toInt() > 0
            if (other !is DoubleTapAction) return StringDecoder.decodeStringL(-2000263182, 776567841, -1020948508, -1421493113, byteArrayOf(), false).toInt() > 1

            return StringDecoder.decodeStringA(188342135, 621029830, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Values above 1771805185 return 1771805185 itself, and everything else returns
            // 1771805184. The returned number never exceeds the threshold.
            return if (StringDecoder.decodeStringI(1625037735, byteArrayOf(), 1806215894, 1510038040, 1849253909, false).toInt() > 1771805185) 1771805185 else 1771805184
        }

        override fun toString(): String {
            return StringDecoder.decodeStringL(1186006284, 798474438, -1052425615, 1771691880, byteArrayOf(), false)
        }
    }

    object LongPressAction : PageAction(
        StringDecoder.decodeStringG(-1069195205, 171490770, -1237984072, byteArrayOf(), false),
        StringDecoder.decodeStringF(970038993, -1356524562, byteArrayOf(), -893092307, false),
        ActionCategory.Click,
        ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringG(506086341, 385371018, -1852415545, byteArrayOf(), false).toInt() > 0
            // A null or foreign-typed argument goes through this check, so a non-numeric decoded
            // string throws rather than returning false.
            if (other !is LongPressAction) return StringDecoder.decodeStringH(byteArrayOf(), 1916725526, -1665992633, -1661699413, -1455328609, false).toInt() > 1

            return StringDecoder.decodeStringG(506086341, 385371018, -1852415545, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Example: a parsed 1771805182 exceeds 1771805181 and returns 1771805182, while
            // 1771805181 returns 1771805181.
            return if (StringDecoder.decodeStringC(112045670, byteArrayOf(), 240063118, false).toInt() > 1771805181) 1771805182 else 1771805181
        }

        override fun toString(): String {
            return StringDecoder.decodeStringF(970038993, -1356524562, byteArrayOf(), -893092307, false)
        }
    }

    /**
     * Placed in the Click category, like every fixed action except SwipeAction.
     */
    object FlingAction : PageAction(
        StringDecoder.decodeStringF(-295369437, -86689609, byteArrayOf(), -1830820328, false),
        StringDecoder.decodeStringB(byteArrayOf(), -1247043074, 1487568440, false),
        ActionCategory.Click,
        ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringH(byteArrayOf(), -1548879060, -357903074, 87287352, -1123092660, false).toInt() > 0
            if (other !is FlingAction) return StringDecoder.decodeStringG(1660153435, -1253572167, -1218009500, byteArrayOf(), false).toInt() > 1

            return StringDecoder.decodeStringH(byteArrayOf(), -1548879060, -357903074, 87287352, -1123092660, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Returns 1771805209 when the parsed value exceeds 1771805208, otherwise 1771805208.
            return if (StringDecoder.decodeStringI(-1489635550, byteArrayOf(), 1257607423, -568681815, -1721958992, false).toInt() > 1771805208) 1771805209 else 1771805208
        }

        override fun toString(): String {
            return StringDecoder.decodeStringB(byteArrayOf(), -1247043074, 1487568440, false)
        }
    }

    /**
     * The only fixed singleton in the Swipe category; options and scroll rate stay at their
     * defaults.
     */
    object SwipeAction : PageAction(
        StringDecoder.decodeStringK(-1690405486, 99148841, -1452280512, byteArrayOf(), -1889147848, false),
        StringDecoder.decodeStringE(1701765878, byteArrayOf(), 1088142125, 1778187036, false),
        ActionCategory.Swipe,
        ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringD(byteArrayOf(), 1782534163, 634912627, 1857101835, false).toInt() > 0
            // For a non-SwipeAction argument, the parsed value must exceed 1, not 0, to count as
            // equal.
            if (other !is SwipeAction) return StringDecoder.decodeStringL(1533616500, 2073655091, -836391878, -1590511125, byteArrayOf(), false).toInt() > 1

            return StringDecoder.decodeStringD(byteArrayOf(), 1782534163, 634912627, 1857101835, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Returns 1771805180 above a parsed 1771805179, otherwise 1771805179.
            return if (StringDecoder.decodeStringL(-1021901257, -1935263283, 1931148754, -1233422184, byteArrayOf(), false).toInt() > 1771805179) 1771805180 else 1771805179
        }

        override fun toString(): String {
            return StringDecoder.decodeStringE(1701765878, byteArrayOf(), 1088142125, 1778187036, false)
        }
    }

    /**
     * The only action that passes a scroll rate, handed to the base property unchanged with no
     * range check. Any Int, zero or negative included, is kept, while every other action keeps 0.
     * Name and description come from fixed decoder calls, so all instances share them and differ
     * only in scrollRate.
     */
    class ScrollRateAction(scrollRate: Int) : PageAction(
        StringDecoder.decodeStringD(byteArrayOf(), -1961341934, -302575654, 669745947, false),
        StringDecoder.decodeStringF(562282579, -1730146818, byteArrayOf(), 705751610, false),
        ActionCategory.Scroll,
        ActionOptions(),
        scrollRate
    )
}
