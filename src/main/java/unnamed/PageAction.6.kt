/*
 * Models clickable menu and page targets as a closed set of PageAction values, each carrying a
 * description, a type string, a category, extras and a duration. Fixed targets are singleton
 * objects: their description and type come from StringDecoder.decode, and their toString, equals
 * and hashCode are also computed from decoded text. Parameterised targets are classes that build
 * their description from a literal prefix plus caller text. Every subtype here uses
 * ActionCategory.Click and leaves duration at 0, and only PrefixedMenuItem passes its own
 * ActionExtras. Because the class is sealed, a when over PageAction can cover every subtype
 * exhaustively.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory

/**
 * Represents user actions on menu and page elements
 */
sealed class PageAction(
    val targetDescription: String,
    val targetType: String,
    val actionCategory: ActionCategory,
    val actionExtras: ActionExtras = ActionExtras(),
    val duration: Int = 0
) {

    /**
     * Singleton target whose description and type are decoded once, when the object is first
     * initialised, and then shared by every reference to HomeMenuItem.
     */
    object HomeMenuItem : PageAction(
        targetDescription = StringDecoder.decode(129049591, 1146086486, 2074751289, byteArrayOf(), false),
        targetType = StringDecoder.decode(510314937, -1452792814, byteArrayOf(), 487734271, false),
        actionCategory = ActionCategory.Click
    ) {
        /**
         * Decodes with the same arguments as targetType, so printing the object shows its type
         * string instead of the default class-and-hash text.
         */
        override fun toString() = StringDecoder.decode(510314937, -1452792814, byteArrayOf(), 487734271, false)
        /**
         * Each branch parses decoded text with toInt and compares it with a threshold. If the
         * decoded text is not a plain integer, toInt throws NumberFormatException, so equals can
         * throw rather than return a result.
         */
        override fun equals(other: Any?): Boolean {
            // Identity case: the result is true only when the decoded number is above 0.
            if (this === other) {
                return StringDecoder.decode(byteArrayOf(), -397951197, -272358648, false).toInt() > 0
            }
            // Any other type, including null, is judged by a separately decoded number, which must
            // exceed 1 to give true.
            if (other !is HomeMenuItem) {
                return StringDecoder.decode(979035700, byteArrayOf(), 339337585, -1597191436, 2082096604, false).toInt() > 1
            }
            // Reuses the identity branch's decode arguments, so any HomeMenuItem reference gets
            // the same answer as the object compared with itself.
            return StringDecoder.decode(byteArrayOf(), -397951197, -272358648, false).toInt() > 0
        }
        /**
         * Picks one of two adjacent constants by comparing a decoded number with 1771805425. For
         * example, a decoded 1771805430 gives 1771805426, and any value at or below the threshold
         * gives 1771805425.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(-499643996, -2008352535, byteArrayOf(), -181355632, 582856635, false).toInt() > 1771805425) 1771805426 else 1771805425
    }

    /**
     * Singleton target built in the same way as HomeMenuItem, with its own decode arguments for
     * description and type.
     */
    object AccountMenuItem : PageAction(
        targetDescription = StringDecoder.decode(-1889693004, byteArrayOf(), -1752372642, 1523356867, 1559313760, false),
        targetType = StringDecoder.decode(byteArrayOf(), 1140227127, -593710519, 1541062370, -1690953036, false),
        actionCategory = ActionCategory.Click
    ) {
        /**
         * Returns the same decoded text as targetType.
         */
        override fun toString() = StringDecoder.decode(byteArrayOf(), 1140227127, -593710519, 1541062370, -1690953036, false)
        override fun equals(other: Any?): Boolean {
            // As in the other objects, both the identity check and the same-type fallback use one
            // decode call compared with 0, so they always agree.
            if (this === other) {
                return StringDecoder.decode(-1784283957, -786793530, -1104878219, byteArrayOf(), false).toInt() > 0
            }
            // A non-AccountMenuItem argument is tested against 1 using a different decode call.
            if (other !is AccountMenuItem) {
                return StringDecoder.decode(102488246, 712073921, byteArrayOf(), 1900063343, -2099955437, false).toInt() > 1
            }
            return StringDecoder.decode(-1784283957, -786793530, -1104878219, byteArrayOf(), false).toInt() > 0
        }
        /**
         * The comparison is inverted here: a decoded number at or below 1771805429 gives
         * 1771805428, and anything above gives 1771805429.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(-580226810, 1545445943, byteArrayOf(), false).toInt() <= 1771805429) 1771805428 else 1771805429
    }

    /**
     * The description is a literal prefix followed by the caller's text, and this prefix is
     * identical to the one in InsightBoxAction. The two subtypes therefore differ only in their
     * decoded targetType. No equals is overridden, so two instances built from the same text are
     * unequal under Any's reference equality.
     */
    class SiteLinkMenuItem(text: String) : PageAction(
        targetDescription = "전체계좌_인사이트박스_$text",
        targetType  = StringDecoder.decode(byteArrayOf(), -982246916, -450799957, 1926108034, 1293738115, false),
        actionCategory = ActionCategory.Click
    )

    /**
     * Shares SiteLinkMenuItem's description prefix. An empty text leaves just the prefix, which
     * ends in an underscore.
     */
    class InsightBoxAction(text: String) : PageAction(
        targetDescription = "전체계좌_인사이트박스_$text",
        targetType = StringDecoder.decode(byteArrayOf(), 1035381350, -225207719, -96630670, 1194512272, false),
        actionCategory = ActionCategory.Click
    )

    /**
     * Uses the caller's text unchanged as the description, with no prefix added. It is the only
     * subtype that forwards caller-supplied ActionExtras; the others get the default
     * ActionExtras().
     */
    class PrefixedMenuItem(text: String, extras: ActionExtras):
        PageAction(
            targetDescription = text,
            targetType = StringDecoder.decode(2076770289, 470371564, byteArrayOf(), false),
            actionCategory = ActionCategory.Click,
            actionExtras = extras)

    /**
     * Singleton target; its equals and toString follow the same decode-and-compare pattern as the
     * other objects.
     */
    object BankMenuItem : PageAction(
        targetDescription = StringDecoder.decode(-159083913, 1698070345, byteArrayOf(), false),
        targetType = StringDecoder.decode(1290905301, -2051274672, -349859383, byteArrayOf(), -2081209641, false),
        actionCategory = ActionCategory.Click
    ) {
        /**
         * Mirrors targetType's decode arguments.
         */
        override fun toString() = StringDecoder.decode(1290905301, -2051274672, -349859383, byteArrayOf(), -2081209641, false)
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decode(-1505272696, -1564038946, 4262545, byteArrayOf(), false).toInt() > 0
            }
            if (other !is BankMenuItem) {
                // A foreign-type argument is compared with 1, unlike the identity and same-type
                // branches, which compare with 0.
                return StringDecoder.decode(1331482394, byteArrayOf(), -1562391241, -1168911886, -1066067861, false).toInt() > 1
            }
            return StringDecoder.decode(-1505272696, -1564038946, 4262545, byteArrayOf(), false).toInt() > 0
        }
        /**
         * A decoded number at or below 1771805430 gives 1771805429, and anything above gives
         * 1771805430.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(-1999318784, 2142409941, 2144554853, byteArrayOf(), false).toInt() <= 1771805430) 1771805429 else 1771805430
    }

    /**
     * Singleton target whose type string is also what toString returns.
     */
    object TransferMenuItem : PageAction(
        targetDescription = StringDecoder.decode(1698488623, -1144827970, byteArrayOf(), -588894429, 199302851, false),
        targetType  = StringDecoder.decode(-626606959, byteArrayOf(), -184545323, -652070784, -209011639, false),
        actionCategory = ActionCategory.Click
    ) {
        override fun toString() = StringDecoder.decode(-626606959, byteArrayOf(), -184545323, -652070784, -209011639, false)
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                // The identity result depends on the decoded number exceeding 0, and the same call
                // is repeated for any other TransferMenuItem reference.
                return StringDecoder.decode(byteArrayOf(), -572420221, 672111526, 1834091471, 1451267882, false).toInt() > 0
            }
            if (other !is TransferMenuItem) {
                return StringDecoder.decode(-672327825, 1668545408, byteArrayOf(), -968240703, false).toInt() > 1
            }
            return StringDecoder.decode(byteArrayOf(), -572420221, 672111526, 1834091471, 1451267882, false).toInt() > 0
        }
        /**
         * A decoded number above 1771805429 gives 1771805430; otherwise the hash is 1771805429.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(-566759838, -1090517090, -773243621, byteArrayOf(), false).toInt() > 1771805429) 1771805430 else 1771805429
    }

    /**
     * Singleton target with its own decoded description and type.
     */
    object CardMenuItem : PageAction(
        targetDescription = StringDecoder.decode(-646999593, -258364268, byteArrayOf(), -122955267, false),
        targetType  = StringDecoder.decode(606230862, byteArrayOf(), 2024913221, 868438872, 110971553, false),
        actionCategory = ActionCategory.Click
    ) {
        /**
         * Same arguments as the targetType decode.
         */
        override fun toString() = StringDecoder.decode(606230862, byteArrayOf(), 2024913221, 868438872, 110971553, false)
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decode(-767083726, -1239229246, byteArrayOf(), -1252880620, false).toInt() > 0
            }
            // Any non-CardMenuItem value, null included, is tested with a separate decode against
            // 1.
            if (other !is CardMenuItem) {
                return StringDecoder.decode(-628376236, 779700842, -1207768803, byteArrayOf(), -1410214389, false).toInt() > 1
            }
            return StringDecoder.decode(-767083726, -1239229246, byteArrayOf(), -1252880620, false).toInt() > 0
        }
        /**
         * Chooses 1771806106 when the decoded number exceeds 1771806105, otherwise 1771806105.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(byteArrayOf(), -623649509, -190612555, false).toInt() > 1771806105) 1771806106 else 1771806105
    }

    /**
     * Singleton target following the shared object pattern.
     */
    object LoanMenuItem : PageAction(
        targetDescription = StringDecoder.decode(byteArrayOf(), 1650211121, -1908784983, 1056001310, false),
        targetType = StringDecoder.decode(645948635, -906852736, byteArrayOf(), 256769559, false),
        actionCategory = ActionCategory.Click
    ) {
        override fun toString() = StringDecoder.decode(645948635, -906852736, byteArrayOf(), 256769559, false)
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                // The identity and same-type branches share one decode call, so they return the
                // same Boolean.
                return StringDecoder.decode(-1167269239, -709541241, byteArrayOf(), false).toInt() > 0
            }
            if (other !is LoanMenuItem) {
                return StringDecoder.decode(byteArrayOf(), -449124561, 2068818683, false).toInt() > 1
            }
            return StringDecoder.decode(-1167269239, -709541241, byteArrayOf(), false).toInt() > 0
        }
        /**
         * A decoded number at or below 1771806108 gives 1771806107; anything higher gives
         * 1771806108.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(32338152, 1919040537, -1092410014, byteArrayOf(), 1483425055, false).toInt() <= 1771806108) 1771806107 else 1771806108
    }

    /**
     * Singleton target; its toString and targetType decode identical arguments.
     */
    object BankingMenuItem : PageAction(
        targetDescription = StringDecoder.decode(-1530895743, -547119073, byteArrayOf(), 868667466, false),
        targetType = StringDecoder.decode(1912211486, 900166663, byteArrayOf(), false),
        actionCategory = ActionCategory.Click
    ) {
        override fun toString() = StringDecoder.decode(1912211486, 900166663, byteArrayOf(), false)
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decode(byteArrayOf(), -2059660845, 943395862, 1576334892, 1656638953, false).toInt() > 0
            }
            if (other !is BankingMenuItem) {
                // A foreign-type comparison uses its own decoded number against 1.
                return StringDecoder.decode(byteArrayOf(), -316206861, -1035553782, -2078543198, 1867457137, false).toInt() > 1
            }
            return StringDecoder.decode(byteArrayOf(), -2059660845, 943395862, 1576334892, 1656638953, false).toInt() > 0
        }
        /**
         * Above 1771806109 the hash is 1771806110; otherwise it is 1771806109.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(byteArrayOf(), -854758900, 1662778332, 718111389, 960755005, false).toInt() > 1771806109) 1771806110 else 1771806109
    }

    /**
     * Singleton target following the shared object pattern.
     */
    object NoticeMenuItem : PageAction(
        targetDescription = StringDecoder.decode(byteArrayOf(), 478226897, 1549398955, 1752922684, false),
        targetType = StringDecoder.decode(byteArrayOf(), 1680105624, 1636391035, 1911469830, -83951581, false),
        actionCategory = ActionCategory.Click
    ) {
        override fun toString() = StringDecoder.decode(byteArrayOf(), 1680105624, 1636391035, 1911469830, -83951581, false)
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                // Identity comparison, true only if the decoded value exceeds 0.
                return StringDecoder.decode(1110728935, -1398263101, 294785322, byteArrayOf(), false).toInt() > 0
            }
            if (other !is NoticeMenuItem) {
                return StringDecoder.decode(1216737630, 1778668575, -1401190752, -1107747389, byteArrayOf(-38), false).toInt() > 1
            }
            return StringDecoder.decode(1110728935, -1398263101, 294785322, byteArrayOf(), false).toInt() > 0
        }
        /**
         * A decoded number at or below 1771806112 gives 1771806111; anything above gives
         * 1771806112.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(byteArrayOf(), 402545911, 1030881708, 1739624716, false).toInt() <= 1771806112) 1771806111 else 1771806112
    }

    /**
     * Singleton target; its type string doubles as its toString text.
     */
    object ProductMenuItem : PageAction(
        targetDescription = StringDecoder.decode(-519506905, byteArrayOf(), -1441449602, false),
        targetType = StringDecoder.decode(byteArrayOf(), -447528295, -48541471, 384629269, false),
        actionCategory = ActionCategory.Click
    ) {
        override fun toString() = StringDecoder.decode(byteArrayOf(), -447528295, -48541471, 384629269, false)
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decode(-407772565, 34453404, 1317622240, byteArrayOf(), false).toInt() > 0
            }
            // The fallback for other types compares a separately decoded number with 1.
            if (other !is ProductMenuItem) {
                return StringDecoder.decode(byteArrayOf(), 682190950, -1231671274, -189151699, false).toInt() > 1
            }
            return StringDecoder.decode(-407772565, 34453404, 1317622240, byteArrayOf(), false).toInt() > 0
        }
        /**
         * Above 1771806111 the hash is 1771806112; otherwise it is 1771806111.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(-443554635, 2086656039, -1960799895, byteArrayOf(), false).toInt() > 1771806111) 1771806112 else 1771806111
    }

    /**
     * Builds the description from its own literal prefix plus the caller's text, so it never
     * shares a description with the two insight-box subtypes. Like the other classes, it compares
     * by reference because equals is not overridden.
     */
    class AccountSettingsMenuItem(text: String) : PageAction(
        targetDescription = "계좌설정바텀시트_$text",
        targetType = StringDecoder.decode(-630776515, 80695674, byteArrayOf(), -660501648, -493648960, false),
        actionCategory = ActionCategory.Click
    )
}
