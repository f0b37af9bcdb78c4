/*
 * Declares fixed page actions as singleton PageAction objects, plus two classes that build an
 * action from caller text. Each action gets its subPage and definition from StringDecoder calls,
 * an ActionCategory, and default ActionOptions. Every singleton uses ActionCategory.Click except
 * PageInAction2, which uses ActionCategory.PageIn. Each singleton overrides equals, hashCode and
 * toString with expressions that call StringDecoder again on every invocation; none of them reads
 * a stored field. The two text-based classes override none of these, so they keep PageAction's
 * behaviour.
 */
package unnamed

import com.dalridex.oqf.wisecollector.domain.ActionCategory

        /**
         * The subPage and definition arguments are evaluated once, when the object is first
         * accessed and initialized, and from then on they are held by PageAction.
         */
        object ClickActionOne : PageAction(
                subPage = StringDecoder.decodeStringL(-2110569651, 90366032, 1715689445, 2018499783, byteArrayOf(), false),
                definition = StringDecoder.decodeStringJ(1553173294, 1426072084, byteArrayOf(), 2019020884, -1091277175, false),
                category = ActionCategory.Click, options = ActionOptions()
        ) {
            /**
             * Identity and a successful type check parse the same decoded text against 0. Any
             * other value is answered by a different decoded text that must exceed 1.
             */
            override fun equals(other: Any?): Boolean {
                // Integer.parseInt throws NumberFormatException when the decoded text is not a
                // decimal integer, so equals can throw instead of returning. For example, text
                // parsing to 1 returns true here, while 0 or a negative value returns false.
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringI(-607914528, byteArrayOf(), -1880362728, -1678207019, 1097342251, false)) > 0
                // The threshold here is 1, not 0: a parsed 1 gives false and only 2 or more gives
                // true.
                if (other !is ClickActionOne) return Integer.parseInt(StringDecoder.decodeStringL(-687862092, 2061838718, 1055878431, -1131299165, byteArrayOf(), false)) > 1
                other as ClickActionOne
                // ClickActionOne is an object, so any other that passed the type check is this
                // same instance. This return therefore repeats the identity branch's expression.
                return Integer.parseInt(StringDecoder.decodeStringI(-607914528, byteArrayOf(), -1880362728, -1678207019, 1097342251, false)) > 0
            }

            /**
             * The result is always one of two adjacent constants, chosen by comparing a parsed
             * decoded value with a fixed threshold.
             */
            override fun hashCode(): Int {
                // A parsed value of 1771805300 exceeds 1771805246 and yields 1771805247. Any value
                // at or below 1771805246 yields 1771805246.
                return if (Integer.parseInt(StringDecoder.decodeStringL(-478527160, 2044486179, 1661072881, 1722211464, byteArrayOf(), false)) > 1771805246) 1771805247 else 1771805246
            }

            /**
             * Makes the exact decoder call that was passed as definition, recomputing it on each
             * call instead of reading the stored property.
             */
            override fun toString(): String {
                return StringDecoder.decodeStringJ(1553173294, 1426072084, byteArrayOf(), 2019020884, -1091277175, false)
            }
        }

        /**
         * Has the same structure as ClickActionOne, with its own decoder arguments for subPage and
         * definition.
         */
        object ClickActionTwo2 : PageAction(
                subPage = StringDecoder.decodeStringD(byteArrayOf(), 470535258, 777323299, 2079555495, false),
                definition = StringDecoder.decodeStringH(byteArrayOf(), 9564645, -518392962, 1966092065, 1150697913, false),
                category = ActionCategory.Click, options = ActionOptions()
        ) {
            /**
             * Identity and same-type checks share one decoded value tested against 0. Other types
             * use a separate value tested against 1.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(), 1544812700, 30546438, -86467027, 191439610, false)) > 0
                if (other !is ClickActionTwo2) return Integer.parseInt(StringDecoder.decodeStringJ(2053804996, -947408629, byteArrayOf(), 940200053, -399503358, false)) > 1
                other as ClickActionTwo2
                return Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(), 1544812700, 30546438, -86467027, 191439610, false)) > 0
            }

            override fun hashCode(): Int {
                // The test is inverted compared with ClickActionOne. A parsed value of 1771805270
                // or less gives 1771805269, and 1771805271 or more gives 1771805270.
                return if (Integer.parseInt(StringDecoder.decodeStringG(-9693863, -1804835914, 1651567995, byteArrayOf(), false)) <= 1771805270) 1771805269 else 1771805270
            }

            override fun toString(): String {
                return StringDecoder.decodeStringH(byteArrayOf(), 9564645, -518392962, 1966092065, 1150697913, false)
            }
        }

        /**
         * This is not a singleton. Each instance's subPage is a fixed Korean prefix ending in an
         * underscore, followed directly by the caller's text; for example, text "A" produces the
         * prefix plus "A". The definition call runs again on every construction. Because this
         * class declares no equals, hashCode or toString, two instances compare and print as
         * PageAction or Any decide.
         */
        class PrefixedTextAction (text: String) : PageAction(
                subPage = "다계좌이체_인사이트박스_" + text,
                definition = StringDecoder.decodeStringC(-1350219445, byteArrayOf(), -1170245240, false),
                category = ActionCategory.Click, options = ActionOptions()
        )

        /**
         * This is a click singleton whose toString makes the same decoder call as its definition
         * argument.
         */
        object ClickActionThree2 : PageAction(
                subPage = StringDecoder.decodeStringF(-1467778523, -1619932103, byteArrayOf(), 1929749154, false),
                definition = StringDecoder.decodeStringF(-1859221523, -2062377247, byteArrayOf(), 875570932, false),
                category = ActionCategory.Click, options = ActionOptions()
        ) {
            /**
             * Parsing happens before any comparison, so equals fails with an exception rather than
             * returning false whenever the chosen decoded text is not numeric.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringL(729321688, 770762795, 598999288, 1173879100, byteArrayOf(), false)) > 0
                if (other !is ClickActionThree2) return Integer.parseInt(StringDecoder.decodeStringL(-1612043160, 1231191172, 832140279, -1941437753, byteArrayOf(), false)) > 1
                other as ClickActionThree2
                return Integer.parseInt(StringDecoder.decodeStringL(729321688, 770762795, 598999288, 1173879100, byteArrayOf(), false)) > 0
            }

            override fun hashCode(): Int {
                // A parsed value at or below 1771805272 gives 1771805271; anything larger gives
                // 1771805272.
                return if (Integer.parseInt(StringDecoder.decodeStringI(-361122697, byteArrayOf(), -1960707873, -1241507866, -1417226205, false)) <= 1771805272) 1771805271 else 1771805272
            }

            override fun toString(): String {
                return StringDecoder.decodeStringF(-1859221523, -2062377247, byteArrayOf(), 875570932, false)
            }
        }

        /**
         * The subPage and definition come from different decoder variants, so each argument
         * depends on its own StringDecoder method.
         */
        object ClickActionFour2 : PageAction(
                subPage = StringDecoder.decodeStringF(-1942468278, 149052318, byteArrayOf(), 712129381, false),
                definition = StringDecoder.decodeStringJ(-56308734, -383886201, byteArrayOf(), -550560297, -1429948118, false),
                category = ActionCategory.Click, options = ActionOptions()
        ) {
            override fun equals(other: Any?): Boolean {
                // The identity case is the only one that can return early without evaluating the
                // type check.
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringJ(-1156793427, 1541258260, byteArrayOf(), -1821698129, -1877290716, false)) > 0
                if (other !is ClickActionFour2) return Integer.parseInt(StringDecoder.decodeStringL(-944148327, -866283949, 783059378, -1698242811, byteArrayOf(), false)) > 1
                other as ClickActionFour2
                return Integer.parseInt(StringDecoder.decodeStringJ(-1156793427, 1541258260, byteArrayOf(), -1821698129, -1877290716, false)) > 0
            }

            override fun hashCode(): Int {
                // The comparison is strict: a parsed value of exactly 1771805271 falls to the else
                // branch and yields 1771805271, while 1771805272 yields 1771805272.
                return if (Integer.parseInt(StringDecoder.decodeStringF(605023611, 554591671, byteArrayOf(), -557265435, false)) > 1771805271) 1771805272 else 1771805271
            }

            override fun toString(): String {
                return StringDecoder.decodeStringJ(-56308734, -383886201, byteArrayOf(), -550560297, -1429948118, false)
            }
        }

        /**
         * This is a click singleton built the same way as the others. Its equals uses
         * decodeStringA for the matching cases and decodeStringG for non-matching ones.
         */
        object ClickActionFive2 : PageAction(
                subPage = StringDecoder.decodeStringI(-228545883, byteArrayOf(), 197855030, 742418940, 1307093677, false),
                definition = StringDecoder.decodeStringD(byteArrayOf(), 736586092, -13665644, 465974764, false),
                category = ActionCategory.Click, options = ActionOptions()
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringA(-887339453, 1968454287, byteArrayOf(), false)) > 0
                // A null other fails the is check and reaches this line, so the result for null
                // also depends on the decoded value being above 1.
                if (other !is ClickActionFive2) return Integer.parseInt(StringDecoder.decodeStringG(162562187, 1377487695, -1399407307, byteArrayOf(), false)) > 1
                other as ClickActionFive2
                return Integer.parseInt(StringDecoder.decodeStringA(-887339453, 1968454287, byteArrayOf(), false)) > 0
            }

            override fun hashCode(): Int {
                // A parsed value above 1771805272 gives 1771805273; otherwise the result is
                // 1771805272.
                return if (Integer.parseInt(StringDecoder.decodeStringC(286844627, byteArrayOf(), 1858098673, false)) > 1771805272) 1771805273 else 1771805272
            }

            override fun toString(): String {
                return StringDecoder.decodeStringD(byteArrayOf(), 736586092, -13665644, 465974764, false)
            }
        }

        /**
         * Like PrefixedTextAction, this creates a new PageAction for each call, with the caller's
         * text concatenated onto a literal to form subPage. It relies entirely on inherited
         * equality and hashing.
         */
        class TextAction2 (text: String) : PageAction(
                subPage = "" + text,
                definition = StringDecoder.decodeStringH(byteArrayOf(), -1866497641, 217540527, -1241218812, -1611920258, false),
                category = ActionCategory.Click, options = ActionOptions()
        )

        /**
         * This singleton's toString and definition both use decodeStringE with the same arguments.
         */
        object ClickActionSix2 : PageAction(
                subPage = StringDecoder.decodeStringI(1932041750, byteArrayOf(), -477681691, 1583348877, 546746712, false),
                definition = StringDecoder.decodeStringE(900932842, byteArrayOf(), -632312361, 428289627, false),
                category = ActionCategory.Click, options = ActionOptions()
        ) {
            override fun equals(other: Any?): Boolean {
                // Evaluation order matters: if the identity test passes, the type test and its
                // decoded value are never computed.
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringL(1409367999, 565820442, -1823946109, 609542721, byteArrayOf(), false)) > 0
                if (other !is ClickActionSix2) return Integer.parseInt(StringDecoder.decodeStringJ(-1299328657, -1875789006, byteArrayOf(), -2144551281, -250527640, false)) > 1
                other as ClickActionSix2
                return Integer.parseInt(StringDecoder.decodeStringL(1409367999, 565820442, -1823946109, 609542721, byteArrayOf(), false)) > 0
            }

            override fun hashCode(): Int {
                // A parsed value of 1771805276 or less gives 1771805275; 1771805277 or more gives
                // 1771805276.
                return if (Integer.parseInt(StringDecoder.decodeStringE(1052223080, byteArrayOf(), 1714991581, 1706643601, false)) <= 1771805276) 1771805275 else 1771805276
            }

            override fun toString(): String {
                return StringDecoder.decodeStringE(900932842, byteArrayOf(), -632312361, 428289627, false)
            }
        }

        /**
         * A click singleton; its definition text comes from decodeStringB, which takes only the
         * byte array and two integers.
         */
        object ClickActionSeven2 : PageAction(
                subPage = StringDecoder.decodeStringI(1244881772, byteArrayOf(), -1306134341, 2043292320, -496563423, false),
                definition = StringDecoder.decodeStringB(byteArrayOf(), -1825282875, 1190872249, false),
                category = ActionCategory.Click, options = ActionOptions()
        ) {
            override fun equals(other: Any?): Boolean {
                // The identity branch's decoded text is parsed again in the final return, so both
                // paths share one threshold of 0.
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(), -382735805, -963887194, -329520954, -661341409, false)) > 0
                if (other !is ClickActionSeven2) return Integer.parseInt(StringDecoder.decodeStringE(-399240448, byteArrayOf(), -1804650008, 611560430, false)) > 1
                other as ClickActionSeven2
                return Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(), -382735805, -963887194, -329520954, -661341409, false)) > 0
            }

            override fun hashCode(): Int {
                // A value at or below 1771805277 yields 1771805276; anything above yields
                // 1771805277.
                return if (Integer.parseInt(StringDecoder.decodeStringJ(-408019992, -1827619043, byteArrayOf(), 1212513273, -1101353337, false)) <= 1771805277) 1771805276 else 1771805277
            }

            override fun toString(): String {
                return StringDecoder.decodeStringB(byteArrayOf(), -1825282875, 1190872249, false)
            }
        }

        /**
         * This is the only singleton here with ActionCategory.PageIn. Its equals, hashCode and
         * toString follow the same pattern as the click singletons.
         */
        object PageInAction2 : PageAction(
                subPage = StringDecoder.decodeStringA(2001118027, 1689622948, byteArrayOf(), false),
                definition = StringDecoder.decodeStringF(1767604411, -1367576172, byteArrayOf(), 169910622, false),
                category = ActionCategory.PageIn, options = ActionOptions()
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), 581555719, 1739964205, 1999098868, false)) > 0
                if (other !is PageInAction2) return Integer.parseInt(StringDecoder.decodeStringJ(-1929740600, -36817933, byteArrayOf(), 866420970, 1309333163, false)) > 1
                other as PageInAction2
                return Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), 581555719, 1739964205, 1999098868, false)) > 0
            }

            override fun hashCode(): Int {
                // A parsed value of 1771805278 or less yields 1771805277; larger values yield
                // 1771805278.
                return if (Integer.parseInt(StringDecoder.decodeStringJ(-1662810756, 1332729726, byteArrayOf(), -1983114354, 1214616020, false)) <= 1771805278) 1771805277 else 1771805278
            }

            override fun toString(): String {
                return StringDecoder.decodeStringF(1767604411, -1367576172, byteArrayOf(), 169910622, false)
            }
        }

        /**
         * A click singleton whose subPage comes from decodeStringK and whose definition comes from
         * decodeStringE.
         */
        object ClickActionEight2 : PageAction(
                subPage = StringDecoder.decodeStringK(796337694, -1000294737, -1099314462, byteArrayOf(), -211907706, false),
                definition = StringDecoder.decodeStringE(-1092843844, byteArrayOf(), 1138918631, 1885068006, false),
                category = ActionCategory.Click, options = ActionOptions()
        ) {
            override fun equals(other: Any?): Boolean {
                // Comparing with 0 means a decoded value of 1 is already enough for a true result
                // here.
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringI(1340231205, byteArrayOf(), -1581655115, -1281603628, 914947940, false)) > 0
                if (other !is ClickActionEight2) return Integer.parseInt(StringDecoder.decodeStringC(-1904968548, byteArrayOf(), -1708382279, false)) > 1
                other as ClickActionEight2
                return Integer.parseInt(StringDecoder.decodeStringI(1340231205, byteArrayOf(), -1581655115, -1281603628, 914947940, false)) > 0
            }

            override fun hashCode(): Int {
                // A value at or below 1771805279 gives 1771805278; anything above gives
                // 1771805279.
                return if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), 113390341, -1099693579, 1652720170, false)) <= 1771805279) 1771805278 else 1771805279
            }

            override fun toString(): String {
                return StringDecoder.decodeStringE(-1092843844, byteArrayOf(), 1138918631, 1885068006, false)
            }
        }

        /**
         * The last click singleton; it follows the same construction and override pattern as the
         * others.
         */
        object ClickActionNine : PageAction(
                subPage = StringDecoder.decodeStringK(-1697668791, 65163958, -1348937332, byteArrayOf(), 1492113284, false),
                definition = StringDecoder.decodeStringA(1785341553, -229783109, byteArrayOf(), false),
                category = ActionCategory.Click, options = ActionOptions()
        ) {
            override fun equals(other: Any?): Boolean {
                // The non-matching case on the next line needs a value of at least 2, while this
                // case needs only 1.
                if (this === other) return Integer.parseInt(StringDecoder.decodeStringE(980291226, byteArrayOf(), 1593389878, 1565629802, false)) > 0
                if (other !is ClickActionNine) return Integer.parseInt(StringDecoder.decodeStringJ(-1741849171, 1785049179, byteArrayOf(), 854199341, 686651386, false)) > 1
                other as ClickActionNine
                return Integer.parseInt(StringDecoder.decodeStringE(980291226, byteArrayOf(), 1593389878, 1565629802, false)) > 0
            }

            override fun hashCode(): Int {
                // A parsed value above 1771805299 gives 1771805300; otherwise the result is
                // 1771805299.
                return if (Integer.parseInt(StringDecoder.decodeStringI(-927398652, byteArrayOf(), -1214139514, 76359396, 287013379, false)) > 1771805299) 1771805300 else 1771805299
            }

            override fun toString(): String {
                // Returns the text produced by the same decodeStringA call used for this object's
                // definition argument.
                return StringDecoder.decodeStringA(1785341553, -229783109, byteArrayOf(), false)
            }
        }
