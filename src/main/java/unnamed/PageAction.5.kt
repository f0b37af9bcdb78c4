/*
 * Groups the program's page actions as nested subtypes of PageAction: singleton objects whose
 * title and label both come from StringDecoder.decode calls, and classes that build their title
 * from a caller's text. Each subtype passes four things to the base constructor in a fixed order:
 * title, label, an ActionCategory and a fresh ActionOptions. SwipeAction2 is the only one that
 * uses ActionCategory.Swipe; every other action uses Click. The objects override equals and
 * hashCode by parsing decoded text to Int and comparing it with fixed numbers, while the
 * text-based classes keep the identity equality inherited from Any.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory

// Nested action types that each pass their own title, label, category and options to the base class,
// and that compare and print themselves.
abstract class PageAction {

    /**
     * Singleton click action. The label argument uses the same decode arguments as toString below,
     * so the printed form and the label come from one decode input.
     */
    object ClickActionTen : PageAction(
        StringDecoder.decode(1721516816, 1010582995, 1939281514, byteArrayOf(), false),
        StringDecoder.decode(334752781, -1735981365, byteArrayOf(), false),
        ActionCategory.Click, ActionOptions()
    ) {
        /**
         * Checks identity first and then type, and every branch returns whether a decoded string,
         * parsed with toInt, exceeds 0 or 1. The identity branch and the last branch use identical
         * decode arguments. If the decoded text is not a valid integer, toInt throws
         * NumberFormatException, and equals throws instead of returning.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decode(-44513981, -1834334126, 1884613676, byteArrayOf(), false).toInt() > 0
            if (other !is ClickActionTen) return StringDecoder.decode(-1604766065, -662600105, byteArrayOf(), false).toInt() > 1
            return StringDecoder.decode(-44513981, -1834334126, 1884613676, byteArrayOf(), false).toInt() > 0
        }
        /**
         * Chooses between two adjacent constants. A decoded value of 5 is <= 1771805302, so the
         * result is 1771805301; any larger value gives 1771805302. SeventhClickAction can also
         * return 1771805302, and the hashCode contract allows such collisions between unequal
         * objects.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(byteArrayOf(), 58613771, -352589804, false).toInt() <= 1771805302) 1771805301 else 1771805302
        /**
         * Returns decode's result directly, without the toInt parsing that equals and hashCode
         * apply.
         */
        override fun toString(): String = StringDecoder.decode(334752781, -1735981365, byteArrayOf(), false)
    }

    /**
     * Builds its title by placing the caller's text after a fixed literal prefix that ends in an
     * underscore, so an empty text leaves only the prefix. It overrides nothing, so two instances
     * built from the same text are still unequal under Any's identity equals.
     */
    class TextPrefixedAction(
        text: String
    ): PageAction(
        "\ud648 \uba54\uc778_Mass\uba54\uc2dc\uc9c0_${text}",
        StringDecoder.decode(-1492590077, 433884724, -856114892, 1039667794, byteArrayOf(), false),
        ActionCategory.Click, ActionOptions()
    )

    /**
     * Singleton click action. Its label and toString share the same four decode arguments.
     */
    object SeventhClickAction : PageAction(
        StringDecoder.decode(-215754619, -45395661, 528329836, -1718797427, byteArrayOf(), false),
        StringDecoder.decode(745191986, -2122119625, byteArrayOf(), -1481522760, false),
        ActionCategory.Click, ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decode(byteArrayOf(), 835996631, -1255229652, false).toInt() > 0
            if (other !is SeventhClickAction) return StringDecoder.decode(byteArrayOf(), 1373882422, 460965889, -1200342670, -86891661, false).toInt() > 1
            return StringDecoder.decode(byteArrayOf(), 835996631, -1255229652, false).toInt() > 0
        }
        /**
         * Flips ClickActionTen's comparison. A decoded value above 1771805302, such as 1771805400,
         * gives 1771805303, and any value up to 1771805302 gives 1771805302.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(-1675236017, byteArrayOf(), 424583013, false).toInt() > 1771805302) 1771805303 else 1771805302
        override fun toString(): String = StringDecoder.decode(745191986, -2122119625, byteArrayOf(), -1481522760, false)
    }

    /**
     * Singleton click action that follows the same identity-then-type equals pattern as the
     * objects above.
     */
    object ClickActionFourteen : PageAction(
        StringDecoder.decode(byteArrayOf(), 524401742, 1731934182, -523601859, false),
        StringDecoder.decode(249499482, byteArrayOf(), -256352412, -557293563, false),
        ActionCategory.Click, ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decode(782252938, -971269281, byteArrayOf(), -201259158, false).toInt() > 0
            if (other !is ClickActionFourteen) return StringDecoder.decode(-1057540508, 754079935, -589515340, 137610318, byteArrayOf(), false).toInt() > 1
            return StringDecoder.decode(782252938, -971269281, byteArrayOf(), -201259158, false).toInt() > 0
        }
        /**
         * Uses 1771805303 as its threshold: a value above it returns 1771805304, and anything else
         * returns 1771805303.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(byteArrayOf(), -1158997283, -1092389355, 1650135280, false).toInt() > 1771805303) 1771805304 else 1771805303
        override fun toString(): String = StringDecoder.decode(249499482, byteArrayOf(), -256352412, -557293563, false)
    }

    /**
     * Singleton click action. Its label and toString share two decode arguments and an empty byte
     * array.
     */
    object ClickActionFifteen : PageAction(
        StringDecoder.decode(-1407631943, 2056107115, byteArrayOf(), false),
        StringDecoder.decode(-1425483195, -2125702225, byteArrayOf(), false),
        ActionCategory.Click, ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decode(-805053437, 1154848553, byteArrayOf(), -1446779537, -987622421, false).toInt() > 0
            if (other !is ClickActionFifteen) return StringDecoder.decode(byteArrayOf(), 223950164, -1014631771, false).toInt() > 1
            return StringDecoder.decode(-805053437, 1154848553, byteArrayOf(), -1446779537, -987622421, false).toInt() > 0
        }
        /**
         * A decoded value above 1771805304 yields 1771805305, otherwise the result is 1771805304,
         * so only those two values can come out.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(132348499, -494590243, 1287046959, byteArrayOf(), -136794877, false).toInt() > 1771805304) 1771805305 else 1771805304
        override fun toString(): String = StringDecoder.decode(-1425483195, -2125702225, byteArrayOf(), false)
    }

    /**
     * Singleton click action whose title and label are each decoded from four integers and an
     * empty byte array.
     */
    object ClickActionSixteen : PageAction(
        StringDecoder.decode(byteArrayOf(), -926799615, 789674851, -2137747395, -25280453, false),
        StringDecoder.decode(-564007050, -2025793362, byteArrayOf(), -1437951900, -1202277140, false),
        ActionCategory.Click, ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decode(1269592676, -1208921898, byteArrayOf(), false).toInt() > 0
            if (other !is ClickActionSixteen) return StringDecoder.decode(byteArrayOf(), -1946048476, -1353430287, -55614981, -445546560, false).toInt() > 1
            return StringDecoder.decode(1269592676, -1208921898, byteArrayOf(), false).toInt() > 0
        }
        /**
         * A value above 1771805305 gives 1771805306, otherwise 1771805305.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(1553247473, 1481774381, byteArrayOf(), 223759793, false).toInt() > 1771805305) 1771805306 else 1771805305
        override fun toString(): String = StringDecoder.decode(-564007050, -2025793362, byteArrayOf(), -1437951900, -1202277140, false)
    }

    /**
     * Passes the caller's text through unchanged as the title, since the template adds nothing
     * around it. The three TextAlt classes below differ from this one only in the decode arguments
     * of their label.
     */
    class TextAction(
        text: String
    ): PageAction(
        "${text}",
        StringDecoder.decode(838377251, byteArrayOf(), -1609733241, 37056343, false),
        ActionCategory.Click, ActionOptions()
    )

    /**
     * Same construction as TextAction but with its own label decode arguments, and it also relies
     * on identity equality.
     */
    class TextAltAction(
        text: String
    ): PageAction(
        "${text}",
        StringDecoder.decode(byteArrayOf(), 1289238322, -212510176, -302772126, false),
        ActionCategory.Click, ActionOptions()
    )

    /**
     * The only action in the Swipe category. Its overrides follow the click objects' pattern.
     */
    object SwipeAction2 : PageAction(
        StringDecoder.decode(-1054043990, byteArrayOf(), -1980427529, 922651897, -815103969, false),
        StringDecoder.decode(139898555, 835436423, 414866649, byteArrayOf(), -635908471, false),
        ActionCategory.Swipe, ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decode(-1086615782, byteArrayOf(), 1260710596, false).toInt() > 0
            if (other !is SwipeAction2) return StringDecoder.decode(-383995271, byteArrayOf(), 546252357, -1061235987, false).toInt() > 1
            return StringDecoder.decode(-1086615782, byteArrayOf(), 1260710596, false).toInt() > 0
        }
        /**
         * Returns 1771805309 when the decoded value is at most 1771805310, for example 0, and
         * returns 1771805310 only when the value is larger.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(-1449858527, -206868220, -56248390, byteArrayOf(), false).toInt() <= 1771805310) 1771805309 else 1771805310
        override fun toString(): String = StringDecoder.decode(139898555, 835436423, 414866649, byteArrayOf(), -635908471, false)
    }

    /**
     * Singleton click action. The numbering in its name does not follow its order in this class.
     */
    object SixthClickAction : PageAction(
        StringDecoder.decode(-455765700, 1341517864, byteArrayOf(), -1311725395, 852891515, false),
        StringDecoder.decode(629790182, 426185023, byteArrayOf(), 427210289, false),
        ActionCategory.Click, ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decode(byteArrayOf(), -1482782186, 482700984, 1571175211, false).toInt() > 0
            if (other !is SixthClickAction) return StringDecoder.decode(-481205253, -1503280339, byteArrayOf(), false).toInt() > 1
            return StringDecoder.decode(byteArrayOf(), -1482782186, 482700984, 1571175211, false).toInt() > 0
        }
        /**
         * A decoded value above 1771805330 returns 1771805331; any value up to 1771805330 returns
         * 1771805330.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(1955095429, 1980042098, -119860435, byteArrayOf(), false).toInt() > 1771805330) 1771805331 else 1771805330
        override fun toString(): String = StringDecoder.decode(629790182, 426185023, byteArrayOf(), 427210289, false)
    }

    /**
     * Singleton click action. Its equals branches share one set of four decode arguments.
     */
    object EighthClickAction : PageAction(
        StringDecoder.decode(320510896, 39883178, byteArrayOf(), 1093654799, false),
        StringDecoder.decode(-1817541057, byteArrayOf(), -429187407, -996088978, false),
        ActionCategory.Click, ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decode(-495119282, 256485110, -1456746491, -290678015, byteArrayOf(), false).toInt() > 0
            if (other !is EighthClickAction) return StringDecoder.decode(1706009139, -301466074, 1205930160, 2103018880, byteArrayOf(), false).toInt() > 1
            return StringDecoder.decode(-495119282, 256485110, -1456746491, -290678015, byteArrayOf(), false).toInt() > 0
        }
        /**
         * Returns 1771805332 for a decoded value above 1771805331 and 1771805331 otherwise.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(630704408, 1016017657, 1163594271, 1321529976, byteArrayOf(), false).toInt() > 1771805331) 1771805332 else 1771805331
        override fun toString(): String = StringDecoder.decode(-1817541057, byteArrayOf(), -429187407, -996088978, false)
    }

    /**
     * Another pass-through title; only the label's five decode arguments set it apart.
     */
    class TextAltTwoAction(
        text: String
    ): PageAction(
        "${text}",
        StringDecoder.decode(byteArrayOf(), -1059382264, 1398050052, 135701453, -251656920, false),
        ActionCategory.Click, ActionOptions()
    )

    /**
     * Singleton click action using the same identity-then-type equals as the other objects.
     */
    object NinthClickAction : PageAction(
        StringDecoder.decode(-2072862178, 441342705, -1418828659, byteArrayOf(), 1627051073, false),
        StringDecoder.decode(-633757057, -79286039, 1069908667, 663476431, byteArrayOf(), false),
        ActionCategory.Click, ActionOptions()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decode(-995454633, 892261316, byteArrayOf(), false).toInt() > 0
            if (other !is NinthClickAction) return StringDecoder.decode(-439886490, 1435897058, byteArrayOf(), 1482428934, 859300545, false).toInt() > 1
            return StringDecoder.decode(-995454633, 892261316, byteArrayOf(), false).toInt() > 0
        }
        /**
         * At most 1771805335 gives 1771805334, so a decoded 0 yields 1771805334; anything larger
         * gives 1771805335.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(-538127484, 85862952, 1544791757, byteArrayOf(), false).toInt() <= 1771805335) 1771805334 else 1771805335
        override fun toString(): String = StringDecoder.decode(-633757057, -79286039, 1069908667, 663476431, byteArrayOf(), false)
    }

    /**
     * Last pass-through variant; its label is decoded from an empty byte array and two integers.
     */
    class TextAltThreeAction(
        text: String
    ): PageAction(
        "${text}",
        StringDecoder.decode(byteArrayOf(), 584571528, -560293097, false),
        ActionCategory.Click, ActionOptions()
    )

}
