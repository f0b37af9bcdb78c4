/*
 * Defines a sealed set of singleton kinds that override equals, hashCode and toString so that
 * every result comes from StringCipher.decode rather than from object identity. In equals, a
 * decoded number is compared against 0 or 1, depending on the branch taken. In hashCode, a decoded
 * number is compared with a threshold to pick one of two adjacent constants. toString returns a
 * decoded string as is, and all six objects share this pattern with different arguments.
 */
package unnamed

// Equality results, hash codes and names are decoded at runtime.
sealed interface Kind {
    /**
     * As an object it has one shared instance, yet equals still depends on the decoded values
     * below, not on that identity alone.
     */
    object FirstKind : Kind {
        override fun equals(other: Any?): Boolean {
            // Same-reference branch: yields true only when the decoded number is at least 1, since
            // 0 or less maps to false.
            if (this === other) return if (StringCipher.decode(byteArrayOf(-127), 446116399, -1922510184, 138488590, false).toInt() <= 0) false else true
            // The different-type branch uses a threshold of 1 instead of 0, so a decoded 1 gives
            // false and 2 gives true.
            if (other !is FirstKind) return if (StringCipher.decode(1505872520, 1877632173, -267810386, 1258417515, byteArrayOf(), false).toInt() <= 1) false else true
            // Reuses the same decode call as the identity branch, so both branches give the same
            // answer.
            return (StringCipher.decode(byteArrayOf(-127), 446116399, -1922510184, 138488590, false).toInt() > 0)
        }
        override fun hashCode(): Int {
            // Returns 263274024 when the decoded number exceeds 263274023, otherwise 263274023; a
            // decoded 0, for example, gives 263274023.
            return if (StringCipher.decode(byteArrayOf(), 624174768, 2055604877, -432696235, 1614208172, false).toInt() > 263274023) 263274024 else 263274023
        }
        override fun toString(): String {
            // decode runs on every call, so the name seen in logs and string templates is whatever
            // it returns at that moment.
            val str = StringCipher.decode(byteArrayOf(), 1960264376, 2143363562, false)
            return str
        }
    }

    /**
     * Follows FirstKind's pattern with its own arguments and hash threshold.
     */
    object SecondKind : Kind {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringCipher.decode(-1280927170, 751436706, -2028075711, byteArrayOf(), 1342623033, false).toInt() <= 0) false else true
            if (other !is SecondKind) return if (StringCipher.decode(-450202591, 1883058863, byteArrayOf(-48), -609177940, -1079561371, false).toInt() <= 1) false else true
            return (StringCipher.decode(-1280927170, 751436706, -2028075711, byteArrayOf(), 1342623033, false).toInt() > 0)
        }
        override fun hashCode(): Int {
            // A decoded number greater than -1491635238, such as 0, gives -1491635237; anything
            // lower gives -1491635238.
            return if (StringCipher.decode(-653223053, byteArrayOf(), 1385109576, -400967597, false).toInt() > -1491635238) -1491635237 else -1491635238
        }
        override fun toString(): String {
            val str = StringCipher.decode(1588538567, byteArrayOf(), 1930083568, 520880902, -1518316725, false)
            return str
        }
    }

    /**
     * Same pattern as FirstKind, but its hashCode tests with <= instead of >.
     */
    object ThirdKind : Kind {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringCipher.decode(1831456637, 1041505509, -703119823, byteArrayOf(), false).toInt() <= 0) false else true
            if (other !is ThirdKind) return if (StringCipher.decode(-539686775, byteArrayOf(), -935114819, -1853699850, 2006099155, false).toInt() <= 1) false else true
            return (StringCipher.decode(1831456637, 1041505509, -703119823, byteArrayOf(), false).toInt() > 0)
        }
        override fun hashCode(): Int {
            // A decoded number of -841252690 or less picks the lower constant, -841252691; 0, for
            // example, gives -841252690.
            return if (StringCipher.decode(-1144228549, byteArrayOf(), 358116740, -947715594, -765772092, false).toInt() <= -841252690) -841252691 else -841252690
        }
        override fun toString(): String {
            val str = StringCipher.decode(-745367449, byteArrayOf(), -1875081084, -1210042602, false)
            return str
        }
    }

    /**
     * Same pattern; like ThirdKind, its hashCode uses a <= test.
     */
    object FourthKind : Kind {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringCipher.decode(-580936199, -125777331, -1544541973, byteArrayOf(), 1756695453, false).toInt() <= 0) false else true
            if (other !is FourthKind) return if (StringCipher.decode(-1985899105, 1908638364, -1996929483, byteArrayOf(), false).toInt() <= 1) false else true
            return (StringCipher.decode(-580936199, -125777331, -1544541973, byteArrayOf(), 1756695453, false).toInt() > 0)
        }
        override fun hashCode(): Int {
            // A decoded number of -1785385314 or less gives -1785385315, otherwise -1785385314.
            return if (StringCipher.decode(-922704849, -2006409391, 1340258826, byteArrayOf(), false).toInt() <= -1785385314) -1785385315 else -1785385314
        }
        override fun toString(): String {
            val str = StringCipher.decode(97666337, -909995450, byteArrayOf(), false)
            return str
        }
    }

    /**
     * Same pattern; its identity branch passes a one-byte array to decode.
     */
    object FifthKind : Kind {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringCipher.decode(-114313006, 2104356447, byteArrayOf(-57), 718424091, false).toInt() <= 0) false else true
            if (other !is FifthKind) return if (StringCipher.decode(-395121001, 833341396, 1498553037, byteArrayOf(), 1393526593, false).toInt() <= 1) false else true
            return (StringCipher.decode(-114313006, 2104356447, byteArrayOf(-57), 718424091, false).toInt() > 0)
        }
        override fun hashCode(): Int {
            // A decoded number above -1151499077 gives -1151499076, otherwise -1151499077.
            return if (StringCipher.decode(250872771, byteArrayOf(), -1968497801, 2126201130, false).toInt() > -1151499077) -1151499076 else -1151499077
        }
        override fun toString(): String {
            val str = StringCipher.decode(1676704460, -1857312647, -1340300281, byteArrayOf(), -650770525, false)
            return str
        }
    }

    /**
     * Same pattern as the kinds above.
     */
    object SixthKind : Kind {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringCipher.decode(byteArrayOf(), -1867386784, -496959959, false).toInt() <= 0) false else true
            if (other !is SixthKind) return if (StringCipher.decode(-685166665, byteArrayOf(), -693074603, 1071043358, -580771071, false).toInt() <= 1) false else true
            return (StringCipher.decode(byteArrayOf(), -1867386784, -496959959, false).toInt() > 0)
        }
        override fun hashCode(): Int {
            // A decoded number above 1248282083 gives 1248282084; 0, for example, gives
            // 1248282083.
            return if (StringCipher.decode(-1757816647, 368659546, 1834300779, 1880619808, byteArrayOf(), false).toInt() > 1248282083) 1248282084 else 1248282083
        }
        override fun toString(): String {
            // The name returned is the decoded string, produced anew on each call.
            val str = StringCipher.decode(byteArrayOf(), 998780340, -1740993948, -2012618567, -8114157, false)
            return str
        }
    }
}
