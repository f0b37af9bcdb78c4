/*
 * Models progress as three singleton states, Initial, Loading and Done, which callers can match
 * exhaustively because the interface is sealed. Each object overrides equals, hashCode and
 * toString, deriving every result from a call to STLbgcz, and none carries data of its own.
 */
package unnamed

sealed interface LoadingState {
    object Initial : LoadingState {
        override fun equals(other: Any?): Boolean {
            // The identity branch and the same-type branch evaluate the same STLbgcz expression
            // against 0, so both ways of reaching the same object agree.
            return if (this === other) STLbgcz.STLbgdq(-1076827705, byteArrayOf(-123), -744280974, -853756395, false).toInt() > 0 else when (other) {
                // Any other type, null included, is tested against 1 instead.
                !is Initial -> STLbgcz.STLbgdo(1887091264, 2074579001, byteArrayOf(104), false).toInt() > 1
                else -> STLbgcz.STLbgdq(-1076827705, byteArrayOf(-123), -744280974, -853756395, false).toInt() > 0
            }
        }

        override fun hashCode(): Int {
            // The hash is always one of two adjacent constants, picked by a single STLbgcz
            // comparison.
            return if (STLbgcz.STLbgdt(byteArrayOf(), 1470968344, 1510366336, 1825784107, 492627509, false).toInt() <= -1518901179) -1518901180 else -1518901179
        }

        override fun toString(): String {
            return STLbgcz.STLbgdx(17081335, -1849062277, -2084668558, 1371075376, byteArrayOf(), false)
        }
    }

    object Loading : LoadingState {
        override fun equals(other: Any?): Boolean {
            // Loading and Done follow the Initial pattern: one shared expression for identity and
            // same type, and a separate call with threshold 1 for other types.
            return if (this === other) STLbgcz.STLbgds(597168698, 2121865178, -512766971, byteArrayOf(52), false).toInt() > 0 else when (other) {
                !is Loading -> STLbgcz.STLbgdm(byteArrayOf(8), 1302806444, 1701646983, false).toInt() > 1
                else -> STLbgcz.STLbgds(597168698, 2121865178, -512766971, byteArrayOf(52), false).toInt() > 0
            }
        }

        override fun hashCode(): Int {
            return if (STLbgcz.STLbgdr(-1851867424, 1081784199, byteArrayOf(), -1790565881, false).toInt() <= 950071288) 950071287 else 950071288
        }

        override fun toString(): String {
            return STLbgcz.STLbgdw(-1496140360, 571581537, -1275477767, byteArrayOf(), -942616849, false)
        }
    }

    object Done : LoadingState {
        override fun equals(other: Any?): Boolean {
            return if (this === other) STLbgcz.STLbgdu(-124147059, byteArrayOf(17), 750926509, 1155099100, 670524552, false).toInt() > 0 else when (other) {
                !is Done -> STLbgcz.STLbgdo(863602188, 1540718638, byteArrayOf(36), false).toInt() > 1
                else -> STLbgcz.STLbgdu(-124147059, byteArrayOf(17), 750926509, 1155099100, 670524552, false).toInt() > 0
            }
        }

        override fun hashCode(): Int {
            return if (STLbgcz.STLbgdx(38664242, 489892237, 1841596264, -1432564531, byteArrayOf(), false).toInt() > 1082676358) 1082676359 else 1082676358
        }

        override fun toString(): String {
            return STLbgcz.STLbgdp(byteArrayOf(), -1993384081, 1666897828, 1329464536, false)
        }
    }
}
