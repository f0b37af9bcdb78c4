/*
 * Models clickable page actions as a closed set: nine singleton objects plus a CustomClick class,
 * all in the Click category. Each singleton gets its name and description from StringDecoder calls
 * with fixed arguments, and uses a fresh default ActionSettings. Each singleton also overrides
 * equals, hashCode and toString, and those results come from StringDecoder output too. CustomClick
 * is the only case that takes settings from the caller. It keeps the equality and string form it
 * inherits, because neither it nor PageAction overrides them here.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory

// Click actions, each with its name, description, category and settings.
sealed class PageAction(
    private val name: String,
    private val description: String,
    private val category: ActionCategory,
    private val settings: ActionSettings
) {

    /**
     * Singleton action whose name and description come from decoder calls with fixed arguments;
     * its settings object is created once, when the object is first initialised.
     */
    object PrimaryClick : PageAction(
        name = StringDecoder.decodeBytesSecond4(719043876, byteArrayOf(), 714977889, -862884138, 1723647338, false),
        description = StringDecoder.decodeBytesFifth4(-200720705, 926209089, -795709525, -532917790, byteArrayOf(), false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        /**
         * Gives three answers: the same reference, a value that is not PrimaryClick, and a
         * PrimaryClick that is a different reference. Each answer is a decoded string parsed with
         * toInt and compared to a threshold. If the decoded text is not a plain integer, toInt
         * throws NumberFormatException instead of returning a boolean.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeBytesSecond2(607798168, byteArrayOf(), 1617628097, false).toInt() > 0
            }
            // Uses a different decoder call and a stricter threshold (> 1) than the identity case,
            // so the two answers need not agree.
            if (other !is PrimaryClick) return StringDecoder.decodeBytesSecond3(-1375391072, byteArrayOf(), 1554783020, -1833841730, false).toInt() > 1
            // Repeats the identity-case call exactly, so a PrimaryClick that is not the same
            // reference compares just like the same reference.
            return StringDecoder.decodeBytesSecond2(607798168, byteArrayOf(), 1617628097, false).toInt() > 0
        }

        /**
         * Hash is one of two adjacent constants, chosen by comparing a decoded integer to a
         * threshold.
         */
        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesFourth3(-881931340, 160113133, 326099717, byteArrayOf(), false)
            // Any parsed value above 1771806114 gives 1771806114, and any value at or below it
            // gives 1771806113.
            return if (hashText.toInt() > 1771806114) 1771806114 else 1771806113
        }

        /**
         * Repeats the exact call used for description, so the printed form follows whatever that
         * call returns.
         */
        override fun toString(): String {
            return StringDecoder.decodeBytesFifth4(-200720705, 926209089, -795709525, -532917790, byteArrayOf(), false)
        }
    }

    /**
     * Built the same way as PrimaryClick, with its own decoder arguments for name and description.
     */
    object SecondaryClick : PageAction(
        name = StringDecoder.decodeBytesSecond4(-555929278, byteArrayOf(), -768544554, 1229723067, -457636630, false),
        description = StringDecoder.decodeBytesFourth3(-5191730, -1097101896, 793168298, byteArrayOf(), false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        /**
         * Follows the same three-way scheme as PrimaryClick. Here the identity value is held in
         * flagText and reused by the final return through an identical call.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val flagText: String = StringDecoder.decodeBytesSecond4(1548632234, byteArrayOf(), 420191750, 736607863, -372847375, false)
                return flagText.toInt() > 0
            }
            // A non-SecondaryClick argument, including null, is answered by a separate decoded
            // integer that must exceed 1 to count as equal.
            if (other !is SecondaryClick) return StringDecoder.decodeBytesThird3(-377274179, -1309000307, byteArrayOf(), -1791440529, false).toInt() > 1
            return StringDecoder.decodeBytesSecond4(1548632234, byteArrayOf(), 420191750, 736607863, -372847375, false).toInt() > 0
        }

        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesSecond3(609427899, byteArrayOf(), -60752940, -355293974, false)
            // A parsed value above 1771806115 gives 1771806115, and anything else gives
            // 1771806114. The lower constant is the same as PrimaryClick's upper one, so the two
            // objects can share a hash.
            return if (hashText.toInt() > 1771806115) 1771806115 else 1771806114
        }

        /**
         * Returns the same decoder call as the description argument above.
         */
        override fun toString(): String {
            return StringDecoder.decodeBytesFourth3(-5191730, -1097101896, 793168298, byteArrayOf(), false)
        }
    }

    /**
     * Third singleton. Its description and toString share one decoder call with identical
     * arguments.
     */
    object TertiaryClick : PageAction(
        name = StringDecoder.decodeBytesSecond3(-1748812016, byteArrayOf(), -514345157, -1781205159, false),
        description = StringDecoder.decodeBytesFirst2(byteArrayOf(), 1636016318, 716535016, false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        /**
         * The identity case and the final return share one decoder call, while the type-mismatch
         * case uses its own call with the > 1 threshold.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val flagText: String = StringDecoder.decodeBytesSecond3(699506339, byteArrayOf(), -162088095, 2082412792, false)
                return flagText.toInt() > 0
            }
            if (other !is TertiaryClick) return StringDecoder.decodeBytesThird4(1152552964, 1806632708, byteArrayOf(), -450685473, -456445643, false).toInt() > 1
            return StringDecoder.decodeBytesSecond3(699506339, byteArrayOf(), -162088095, 2082412792, false).toInt() > 0
        }

        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesFirst2(byteArrayOf(), 1991790349, -1709431611, false)
            // Unlike the earlier objects, this one returns the higher constant when the value is
            // above the threshold: above 1771806114 gives 1771806115, otherwise 1771806114.
            return if (hashText.toInt() > 1771806114) 1771806115 else 1771806114
        }

        override fun toString(): String {
            return StringDecoder.decodeBytesFirst2(byteArrayOf(), 1636016318, 716535016, false)
        }
    }

    /**
     * Singleton whose hash constants sit in the 1771806136–1771806137 range rather than next to
     * the earlier objects' values.
     */
    object OctonaryClick : PageAction(
        name = StringDecoder.decodeBytesThird3(-239626936, -183963958, byteArrayOf(), 1171812528, false),
        description = StringDecoder.decodeBytesSecond2(-2063886502, byteArrayOf(), -1609275590, false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        /**
         * Same structure again: identity uses > 0 on one decoded value, a mismatched type uses > 1
         * on another, and the fallthrough repeats the identity call.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val flagText: String = StringDecoder.decodeBytesThird4(129114140, -293755815, byteArrayOf(), 1444024100, 1385859295, false)
                return flagText.toInt() > 0
            }
            if (other !is OctonaryClick) return StringDecoder.decodeBytesThird3(1310136881, 383478875, byteArrayOf(), 1984210467, false).toInt() > 1
            return StringDecoder.decodeBytesThird4(129114140, -293755815, byteArrayOf(), 1444024100, 1385859295, false).toInt() > 0
        }

        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesFourth4(1783768192, 1760313673, 106617517, byteArrayOf(), -1393957553, false)
            // A parsed value above 1771806136 yields 1771806137; otherwise the result is the
            // threshold, 1771806136.
            return if (hashText.toInt() > 1771806136) 1771806137 else 1771806136
        }

        override fun toString(): String {
            return StringDecoder.decodeBytesSecond2(-2063886502, byteArrayOf(), -1609275590, false)
        }
    }
    /**
     * Singleton with no blank line before it. Its description and toString share a single decoder
     * call.
     */
    object QuinaryClick : PageAction(
        name = StringDecoder.decodeBytesThird3(-422980979, 1655244591, byteArrayOf(), 1736705479, false),
        description = StringDecoder.decodeBytesSecond3(-1823727607, byteArrayOf(), -777047739, -981456115, false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        /**
         * The identity case returns the parsed comparison directly, with no local flagText, and
         * the last line repeats that same call.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeBytesThird2(-335727283, 510951442, byteArrayOf(), false).toInt() > 0
            }
            if (other !is QuinaryClick) return StringDecoder.decodeBytesFirst4(byteArrayOf(), 1687476535, -579063247, -624576683, -2110335807, false).toInt() > 1
            return StringDecoder.decodeBytesThird2(-335727283, 510951442, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesFirst3(byteArrayOf(), -279648340, 174000383, -80949941, false)
            // Above 1771806137 gives 1771806138, otherwise 1771806137. This range overlaps
            // OctonaryClick's upper value.
            return if (hashText.toInt() > 1771806137) 1771806138 else 1771806137
        }

        override fun toString(): String {
            return StringDecoder.decodeBytesSecond3(-1823727607, byteArrayOf(), -777047739, -981456115, false)
        }
    }

    /**
     * Singleton whose name and description come from two different decoder methods.
     */
    object SenaryClick : PageAction(
        name = StringDecoder.decodeBytesSecond3(1499848452, byteArrayOf(), 1907182884, -1610435240, false),
        description = StringDecoder.decodeBytesFirst2(byteArrayOf(), -378686621, 980261327, false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val flagText: String = StringDecoder.decodeBytesSecond4(-2052266302, byteArrayOf(), -595993006, -1039738002, -1218080040, false)
                return flagText.toInt() > 0
            }
            // Any argument that is not SenaryClick, null included, falls to this separate decoded
            // comparison against 1.
            if (other !is SenaryClick) return StringDecoder.decodeBytesThird2(285800364, -1670662282, byteArrayOf(), false).toInt() > 1
            return StringDecoder.decodeBytesSecond4(-2052266302, byteArrayOf(), -595993006, -1039738002, -1218080040, false).toInt() > 0
        }

        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesFirst2(byteArrayOf(), -346208495, -1984709848, false)
            // Above 1771806140 returns the threshold itself, otherwise 1771806139. This is the
            // same below-threshold pattern as PrimaryClick, not the above-threshold one.
            return if (hashText.toInt() > 1771806140) 1771806140 else 1771806139
        }

        override fun toString(): String {
            return StringDecoder.decodeBytesFirst2(byteArrayOf(), -378686621, 980261327, false)
        }
    }

    /**
     * Singleton whose hash band, 1771806140–1771806141, overlaps SenaryClick's upper constant.
     */
    object SeptenaryClick : PageAction(
        name = StringDecoder.decodeBytesThird2(-1850911841, 2105856295, byteArrayOf(), false),
        description = StringDecoder.decodeBytesFourth3(-137233977, 1690050526, -831480737, byteArrayOf(), false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val flagText: String = StringDecoder.decodeBytesFirst2(byteArrayOf(), -1485007082, 1280259583, false)
                return flagText.toInt() > 0
            }
            // The type-mismatch result comes from a decoder call distinct from both the
            // description and the identity call.
            if (other !is SeptenaryClick) return StringDecoder.decodeBytesFourth3(191558431, 1357393212, -1754838958, byteArrayOf(), false).toInt() > 1
            return StringDecoder.decodeBytesFirst2(byteArrayOf(), -1485007082, 1280259583, false).toInt() > 0
        }

        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesSecond3(1688556882, byteArrayOf(), 1126995238, 1264213110, false)
            // Above 1771806141 gives 1771806141, otherwise 1771806140.
            return if (hashText.toInt() > 1771806141) 1771806141 else 1771806140
        }

        override fun toString(): String {
            return StringDecoder.decodeBytesFourth3(-137233977, 1690050526, -831480737, byteArrayOf(), false)
        }
    }

    /**
     * Singleton whose name and description both use decodeBytesSecond3, but with different numeric
     * arguments.
     */
    object QuaternaryClick : PageAction(
        name = StringDecoder.decodeBytesSecond3(1945557450, byteArrayOf(), -1343788435, 167316567, false),
        description = StringDecoder.decodeBytesSecond3(1885509643, byteArrayOf(), -1941120066, 1062382979, false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val flagText: String = StringDecoder.decodeBytesFourth4(559059367, 860928123, 717421760, byteArrayOf(), -1250473367, false)
                return flagText.toInt() > 0
            }
            // A non-QuaternaryClick argument uses its own decoded value with the > 1 threshold.
            if (other !is QuaternaryClick) return StringDecoder.decodeBytesFifth4(897228413, -662920016, -41161048, -1081724003, byteArrayOf(), false).toInt() > 1
            return StringDecoder.decodeBytesFourth4(559059367, 860928123, 717421760, byteArrayOf(), -1250473367, false).toInt() > 0
        }

        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesFourth3(-1038200109, 1001530095, 964637954, byteArrayOf(), false)
            // Above 1771806142 gives 1771806142, otherwise 1771806141.
            return if (hashText.toInt() > 1771806142) 1771806142 else 1771806141
        }

        override fun toString(): String {
            return StringDecoder.decodeBytesSecond3(1885509643, byteArrayOf(), -1941120066, 1062382979, false)
        }
    }

    /**
     * Singleton whose description and toString share a four-integer decoder call.
     */
    object NonaryClick : PageAction(
        name = StringDecoder.decodeBytesSecond2(1625770152, byteArrayOf(), 1938656392, false),
        description = StringDecoder.decodeBytesFirst4(byteArrayOf(), -339367550, -1372606327, 1021752638, 799926226, false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeBytesThird2(759792134, -587266707, byteArrayOf(), false).toInt() > 0
            }
            // A type mismatch is decided by a separate decoded integer compared against 1, not by
            // a fixed false.
            if (other !is NonaryClick) return StringDecoder.decodeBytesThird3(893322491, -1725025977, byteArrayOf(), 213674372, false).toInt() > 1
            return StringDecoder.decodeBytesThird2(759792134, -587266707, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesThird4(-102113630, -979900305, byteArrayOf(), -1285799208, -1116670179, false)
            // Above 1771806143 gives 1771806143, otherwise 1771806142.
            return if (hashText.toInt() > 1771806143) 1771806143 else 1771806142
        }

        override fun toString(): String {
            return StringDecoder.decodeBytesFirst4(byteArrayOf(), -339367550, -1372606327, 1021752638, 799926226, false)
        }
    }

    /**
     * Last singleton. It uses the same hash constants as NonaryClick but picks between them
     * differently.
     */
    object DenaryClick : PageAction(
        name = StringDecoder.decodeBytesSecond4(322025836, byteArrayOf(), 1460801236, 1966788586, 893545767, false),
        description = StringDecoder.decodeBytesFirst4(byteArrayOf(), -1535091759, 366916538, -2073664376, 1545023042, false),
        category = ActionCategory.Click,
        settings = ActionSettings()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeBytesFourth3(2117034744, 1607801975, 1317066903, byteArrayOf(), false).toInt() > 0
            }
            // Only this branch uses the second decoder call. The identity and same-type branches
            // share the first one.
            if (other !is DenaryClick) return StringDecoder.decodeBytesSecond4(-343702503, byteArrayOf(), -558795928, 1715127722, -720180102, false).toInt() > 1
            return StringDecoder.decodeBytesFourth3(2117034744, 1607801975, 1317066903, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            val hashText = StringDecoder.decodeBytesFourth3(2083589154, -833960173, -1377573362, byteArrayOf(), false)
            // Above 1771806142 gives the higher constant, 1771806143, otherwise 1771806142. The
            // result can therefore match NonaryClick's hash.
            return if (hashText.toInt() > 1771806142) 1771806143 else 1771806142
        }

        override fun toString(): String {
            return StringDecoder.decodeBytesFirst4(byteArrayOf(), -1535091759, 366916538, -2073664376, 1545023042, false)
        }
    }
    /**
     * The only case built per call, and the only one that takes settings from the caller. Its name
     * and description still come from fixed decoder calls. It overrides nothing, so two
     * CustomClick instances compare equal only when they are the same reference, whatever their
     * settings.
     */
    class CustomClick(settings: ActionSettings) : PageAction(
        name = StringDecoder.decodeBytesFirst3(byteArrayOf(), -1524908863, 920201135, 247074459, false),
        description = StringDecoder.decodeBytesThird2(1659893875, 689561069, byteArrayOf(), false),
        category = ActionCategory.Click,
        settings = settings
    )
}
