/*
 * Defines a closed set of page actions, each carrying a name, a description, a category, an
 * attribute bundle and a priority that no subclass here changes from 0. Most steps are singleton
 * objects whose name, description, equality, hash and string form all come from StringDecoder
 * calls with fixed integer and byte arguments. Equality and hashing parse decoded text with toInt,
 * so any decoded result that is not a valid integer string makes equals or hashCode throw
 * NumberFormatException. CustomClickStep, TextStep and TextSwipeStep override nothing and so
 * compare by reference identity.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory

// Nested action steps. Each one passes its own text and category to the base class and defines
// its own equality, hash and string form; equality and hash are chosen by comparing decoded
// numeric strings against fixed bounds.
sealed class PageAction(
    val name: String,
    val description: String,
    val category: ActionCategory,
    val attributes: ActionAttributes,
    val priority: Int = 0,
) {
    /**
     * Singleton with category Click and its own default ActionAttributes; its name and description
     * are decoded once, when the object is first initialized, and then kept in the base class
     * fields.
     */
    object RotateStep : PageAction(
        StringDecoder.decodeBytesSecondOfSix(454040304, byteArrayOf(), 640068039, 589501528, -574078401, false),
        StringDecoder.decodeBytesFirstOfFour(byteArrayOf(), -27276098, -19136073, false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

        /**
         * Every branch returns a comparison on a decoded number rather than a literal; the
         * same-reference branch and the final branch share one decode call tested against 0, while
         * the other-type branch uses a different call tested against 1, so a decoded 1 there
         * yields false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), 1193973205, -48400909, 1729590414, false).toInt() > 0
            // The final return below is reached only when other is a RotateStep that is not the
            // same reference as this.
            if (other !is RotateStep) return StringDecoder.decodeBytesSecondOfFour(-916105832, byteArrayOf(), 1456518326, false).toInt() > 1

            return StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), 1193973205, -48400909, 1729590414, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Returns one of two adjacent constants: a decoded value of 1771805214 or higher gives
            // 1771805214, and any value up to 1771805213, negatives included, gives 1771805213.
            return if (StringDecoder.decodeBytesThirdOfFive(-1591539111, -1858506355, byteArrayOf(), 1768780100, false).toInt() > 1771805213) 1771805214 else 1771805213
        }

        /**
         * Repeats the exact decode call used for the description constructor argument instead of
         * reading the description field, so the two must be edited together to stay in step.
         */
        override fun toString(): String = StringDecoder.decodeBytesFirstOfFour(byteArrayOf(), -27276098, -19136073, false)
    }

    /**
     * Same shape as RotateStep with its own decoder arguments, but its hashCode uses the opposite
     * comparison.
     */
    object LongPressStep : PageAction(
        StringDecoder.decodeStringA(1889227337, -765378787, byteArrayOf(), false),
        StringDecoder.decodeBytesSecondOfFour(-1633896236, byteArrayOf(), -2078059834, false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeBytesFifthOfSix(1756525372, 975804977, -2125533604, -1854352100, byteArrayOf(), false).toInt() > 0
            if (other !is LongPressStep) return StringDecoder.decodeBytesThirdOfSix(-661218646, 1476823422, byteArrayOf(23), -1674332688, 311426735, false).toInt() > 1

            return StringDecoder.decodeBytesFifthOfSix(1756525372, 975804977, -2125533604, -1854352100, byteArrayOf(), false).toInt() > 0
        }

        /**
         * The test is inverted compared with RotateStep: a decoded value up to 1771805216 gives
         * 1771805215 and only a larger one gives 1771805216, so 1771805216 itself maps to
         * 1771805215.
         */
        override fun hashCode(): Int {
            return if (StringDecoder.decodeBytesFirstOfSix(byteArrayOf(), -468434644, -170681193, 748058294, -2036325120, false).toInt() <= 1771805216) 1771805215 else 1771805216
        }

        /**
         * Mirrors the description argument's decode call, as in the other objects.
         */
        override fun toString(): String = StringDecoder.decodeBytesSecondOfFour(-1633896236, byteArrayOf(), -2078059834, false)
    }

    /**
     * Unlike the objects, this takes caller-supplied attributes and keeps the base class's
     * identity equality and default toString, so two steps built from equal attributes are still
     * unequal and their string form is not the decoded description.
     */
    class CustomClickStep(
        attributes: ActionAttributes,
    ) : PageAction(
        StringDecoder.decodeBytesSecondOfFive(-1953860360, byteArrayOf(), 1997011711, -17914400, false),
        StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), -1357052468, -47657775, -488385868, false),
        ActionCategory.Click,
        attributes,
    ) {

    }

    /**
     * Category is Click, as for every step in this hierarchy except SwipeStep.
     */
    object ScrollStep : PageAction(
        StringDecoder.decodeStringA(1157625061, 990487025, byteArrayOf(), false),
        StringDecoder.decodeBytesSecondOfFour(1949113528, byteArrayOf(), 1699194235, false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeBytesFourthOfSix(674647553, 427463596, -1562935279, byteArrayOf(), -222254527, false).toInt() > 0
            if (other !is ScrollStep) return StringDecoder.decodeBytesFirstOfSix(byteArrayOf(), -1786993979, 1719476009, 337144638, -58072355, false).toInt() > 1

            return StringDecoder.decodeBytesFourthOfSix(674647553, 427463596, -1562935279, byteArrayOf(), -222254527, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // A decoded value of 1771805238 or more gives 1771805238; anything lower gives
            // 1771805237.
            return if (StringDecoder.decodeBytesFirstOfFour(byteArrayOf(), 990832276, 868665230, false).toInt() > 1771805237) 1771805238 else 1771805237
        }

        override fun toString(): String = StringDecoder.decodeBytesSecondOfFour(1949113528, byteArrayOf(), 1699194235, false)
    }

    /**
     * Shares the singleton pattern; its possible hash codes overlap ScrollStep's at one value.
     */
    object DoubleTapStep : PageAction(
        StringDecoder.decodeBytesSecondOfFour(-2121376844, byteArrayOf(), -286250563, false),
        StringDecoder.decodeStringA(-1618587468, -1482879206, byteArrayOf(), false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), -1150644671, -891036161, -2142481308, false).toInt() > 0
            if (other !is DoubleTapStep) return StringDecoder.decodeBytesThirdOfSix(-1925245295, -529244168, byteArrayOf(-117), -1184678726, -5127531, false).toInt() > 1

            return StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), -1150644671, -891036161, -2142481308, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Yields 1771805238 or 1771805239, so it can equal ScrollStep's hash of 1771805238;
            // equals still tells them apart by the type check.
            return if (StringDecoder.decodeBytesFirstOfFour(byteArrayOf(), 966323215, 75578705, false).toInt() > 1771805238) 1771805239 else 1771805238
        }

        override fun toString(): String = StringDecoder.decodeStringA(-1618587468, -1482879206, byteArrayOf(), false)
    }

    /**
     * Singleton Click step whose name and description are decoded with its own fixed arguments.
     */
    object FlingStep : PageAction(
        StringDecoder.decodeBytesSecondOfFour(2015901742, byteArrayOf(), 1668047915, false),
        StringDecoder.decodeBytesFifthOfSix(227473776, 54439919, -2115526542, -95991543, byteArrayOf(), false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeBytesFourthOfFive(878202328, 675828080, -371580452, byteArrayOf(), false).toInt() > 0
            if (other !is FlingStep) return StringDecoder.decodeBytesFourthOfSix(-968553746, 515810675, -350249978, byteArrayOf(), -1166927362, false).toInt() > 1

            return StringDecoder.decodeBytesFourthOfFive(878202328, 675828080, -371580452, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Uses <= like LongPressStep: up to 1771805241 gives 1771805240, above gives
            // 1771805241, the same pair PinchStep returns through the opposite comparison.
            return if (StringDecoder.decodeBytesFourthOfSix(-1923835614, 1634389095, 1361756244, byteArrayOf(), -2014432773, false).toInt() <= 1771805241) 1771805240 else 1771805241
        }

        override fun toString(): String = StringDecoder.decodeBytesFifthOfSix(227473776, 54439919, -2115526542, -95991543, byteArrayOf(), false)
    }

    /**
     * Another Click singleton; its hash range 1771805240 to 1771805241 is shared with FlingStep.
     */
    object PinchStep : PageAction(
        StringDecoder.decodeBytesSecondOfFive(-2014639227, byteArrayOf(), 749337200, 982950346, false),
        StringDecoder.decodeBytesThirdOfFive(1289648612, 1557926877, byteArrayOf(), 1634381484, false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), 998485959, -1272153433, 209075780, false).toInt() > 0
            if (other !is PinchStep) return StringDecoder.decodeBytesFirstOfSix(byteArrayOf(), -329592595, -30441041, 964491050, -1299449341, false).toInt() > 1

            return StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), 998485959, -1272153433, 209075780, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // A decoded value above 1771805240 gives 1771805241, otherwise 1771805240.
            return if (StringDecoder.decodeBytesSecondOfSix(-848224325, byteArrayOf(), -1620636263, 712671263, -63522642, false).toInt() > 1771805240) 1771805241 else 1771805240
        }

        override fun toString(): String = StringDecoder.decodeBytesThirdOfFive(1289648612, 1557926877, byteArrayOf(), 1634381484, false)
    }

    /**
     * Click singleton whose hash codes, 1771805241 or 1771805242, touch both PinchStep's and
     * HoldStep's ranges.
     */
    object PanStep : PageAction(
        StringDecoder.decodeBytesThirdOfFive(1791366605, 630078175, byteArrayOf(), -1369058540, false),
        StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), 78549834, 352666735, 75180625, false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeBytesFourthOfFive(162581245, -870704438, 1706718005, byteArrayOf(), false).toInt() > 0
            if (other !is PanStep) return StringDecoder.decodeBytesFirstOfFour(byteArrayOf(), -377412322, -1940857160, false).toInt() > 1

            return StringDecoder.decodeBytesFourthOfFive(162581245, -870704438, 1706718005, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            // A decoded value above 1771805241 gives 1771805242, otherwise 1771805241.
            return if (StringDecoder.decodeBytesFirstOfSix(byteArrayOf(), 1836209376, -2081220635, -538506141, -174361037, false).toInt() > 1771805241) 1771805242 else 1771805241
        }

        override fun toString(): String = StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), 78549834, 352666735, 75180625, false)
    }

    /**
     * Click singleton built the same way; it is the last object before the text-based steps.
     */
    object HoldStep : PageAction(
        StringDecoder.decodeBytesFourthOfFive(1830068225, 1413624667, 304610747, byteArrayOf(), false),
        StringDecoder.decodeBytesFifthOfSix(1727822280, 1471404388, 1852958041, -1311263050, byteArrayOf(), false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

        override fun equals(other: Any?): Boolean {
            // The same decode call, including the one-byte array, is repeated in the final return,
            // so both branches agree for any input.
            if (this === other) return StringDecoder.decodeBytesThirdOfSix(-547490765, 531674755, byteArrayOf(34), -1728837888, 1023603100, false).toInt() > 0
            if (other !is HoldStep) return StringDecoder.decodeBytesFirstOfFour(byteArrayOf(), -303547956, -101061645, false).toInt() > 1

            return StringDecoder.decodeBytesThirdOfSix(-547490765, 531674755, byteArrayOf(34), -1728837888, 1023603100, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // A decoded value above 1771805242 gives 1771805243, otherwise 1771805242.
            return if (StringDecoder.decodeBytesSecondOfFour(-1429796689, byteArrayOf(), -1589596191, false).toInt() > 1771805242) 1771805243 else 1771805242
        }

        override fun toString(): String = StringDecoder.decodeBytesFifthOfSix(1727822280, 1471404388, 1852958041, -1311263050, byteArrayOf(), false)
    }

    /**
     * The name is the caller's text, concatenated onto an empty literal; only the description is
     * decoded, and equality stays by identity since nothing is overridden.
     */
    class TextStep(
        text: String,
    ) : PageAction(
        "" + text,
        StringDecoder.decodeBytesSecondOfSix(-637130466, byteArrayOf(), -610370005, -1531744259, 733802971, false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

    }

    /**
     * The only step in this hierarchy whose category is ActionCategory.Swipe; everything else
     * about it follows the singleton pattern above.
     */
    object SwipeStep : PageAction(
        StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), -772031765, -698317296, 1612204332, false),
        StringDecoder.decodeBytesFourthOfFive(249287030, -1923332382, -842198369, byteArrayOf(), false),
        ActionCategory.Swipe,
        ActionAttributes(),
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeBytesFirstOfFour(byteArrayOf(), 133449872, -1460757564, false).toInt() > 0
            if (other !is SwipeStep) return StringDecoder.decodeBytesFourthOfSix(-136271248, 552962342, -1515906045, byteArrayOf(), 263759879, false).toInt() > 1

            return StringDecoder.decodeBytesFirstOfFour(byteArrayOf(), 133449872, -1460757564, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // A decoded value above 1771805244 gives 1771805245, otherwise 1771805244.
            return if (StringDecoder.decodeStringA(121089574, 500786155, byteArrayOf(), false).toInt() > 1771805244) 1771805245 else 1771805244
        }

        override fun toString(): String = StringDecoder.decodeBytesFourthOfFive(249287030, -1923332382, -842198369, byteArrayOf(), false)
    }

    /**
     * Built like TextStep but with its own decoded description, and its category is Click rather
     * than the Swipe used by SwipeStep.
     */
    class TextSwipeStep(
        text: String,
    ) : PageAction(
        "" + text,
        StringDecoder.decodeBytesSecondOfSix(-1553583837, byteArrayOf(), 1757897368, -1432573622, 1623303199, false),
        ActionCategory.Click,
        ActionAttributes(),
    ) {

    }
}
