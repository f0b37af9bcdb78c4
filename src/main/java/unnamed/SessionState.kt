/*
 * Defines a closed set of four singleton session states, Idle, Loading, Empty and Ready, so a when
 * over SessionState can be exhaustive. Each object overrides equals, hashCode and toString. Every
 * one of those results comes from an integer or text produced by StringDecryptor, so behaviour
 * follows the decrypted values rather than the literals in the source.
 */
package unnamed

sealed interface SessionState {
    object Idle : SessionState {
        /**
         * The identity case and the same-type case return the same expression, parsed value above
         * 0, while any other object returns parsed value above 1. Integer.parseInt throws
         * NumberFormatException on non-numeric text.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(StringDecryptor.decrypt(-134694732, byteArrayOf(99), -1908710963, -342231388, 138583363, false)) > 0
            }
            if (other !is Idle) {
                return Integer.parseInt(StringDecryptor.decrypt(-1987884364, 1643524436, byteArrayOf(24), -417668064, -1866133814, false)) > 1
            }
            return Integer.parseInt(StringDecryptor.decrypt(-134694732, byteArrayOf(99), -1908710963, -342231388, 138583363, false)) > 0
        }

        /**
         * Picks one of two adjacent constants: a parsed value of 1233938480 or more gives
         * 1233938480, and anything up to 1233938479 gives 1233938479.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(StringDecryptor.decrypt(177503227, 764288013, byteArrayOf(), -666143347, false)) > 1233938479) 1233938480 else 1233938479

        /**
         * The label is the decrypted text itself, so logs and debugging output show whatever
         * StringDecryptor returns.
         */
        override fun toString(): String =
            StringDecryptor.decrypt(-774295108, 1773241523, 1630201329, byteArrayOf(), 861393748, false)
    }

    object Loading : SessionState {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(StringDecryptor.decrypt(byteArrayOf(-116), -1163058001, 1991815576, false)) > 0
            }
            if (other !is Loading) {
                return Integer.parseInt(StringDecryptor.decrypt(1735185434, -2080662490, byteArrayOf(), 467929651, false)) > 1
            }
            return Integer.parseInt(StringDecryptor.decrypt(byteArrayOf(-116), -1163058001, 1991815576, false)) > 0
        }

        /**
         * Here the comparison is inverted: a parsed value at or below -1444979519 gives
         * -1444979520, and one above it gives -1444979519.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(StringDecryptor.decrypt(1000897092, 755010517, -1654311839, 1835714207, byteArrayOf(), false)) <= -1444979519) -1444979520 else -1444979519

        override fun toString(): String =
            StringDecryptor.decrypt(1384434886, -1815398630, byteArrayOf(), false)
    }

    object Empty : SessionState {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(StringDecryptor.decrypt(-968893142, byteArrayOf(76), 760287541, false)) > 0
            }
            if (other !is Empty) {
                return Integer.parseInt(StringDecryptor.decrypt(-2001534263, 406725181, byteArrayOf(), -717769940, false)) > 1
            }
            return Integer.parseInt(StringDecryptor.decrypt(-968893142, byteArrayOf(76), 760287541, false)) > 0
        }

        /**
         * A parsed value at or below 1013350827 gives 1013350826, and a larger one gives
         * 1013350827.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(StringDecryptor.decrypt(1071925898, byteArrayOf(), -1981984766, -568619119, false)) <= 1013350827) 1013350826 else 1013350827

        override fun toString(): String =
            StringDecryptor.decrypt(-155706395, byteArrayOf(), -940374500, 1859773226, false)
    }

    object Ready : SessionState {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(StringDecryptor.decrypt(-163426073, 278754840, 918090659, byteArrayOf(), false)) > 0
            }
            if (other !is Ready) {
                return Integer.parseInt(StringDecryptor.decrypt(byteArrayOf(-87), -547848150, 2015175412, -76602212, -189671777, false)) > 1
            }
            return Integer.parseInt(StringDecryptor.decrypt(-163426073, 278754840, 918090659, byteArrayOf(), false)) > 0
        }

        /**
         * A parsed value above 562004670 gives 562004671, otherwise 562004670.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(StringDecryptor.decrypt(1081675696, 629570987, -1359423800, byteArrayOf(), false)) > 562004670) 562004671 else 562004670

        override fun toString(): String =
            StringDecryptor.decrypt(1911813578, 688250483, 528644587, byteArrayOf(), false)
    }
}
