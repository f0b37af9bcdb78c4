/*
 * Declares a sealed pair of singleton result kinds, Primary and Secondary, whose members compute
 * every answer at call time through StringDecoder. Both equals overrides follow one shape: an
 * identity check, then a type check, then a fall-through that repeats the identity branch's
 * decode. Each hashCode picks between two adjacent integers, and each toString returns a decoded
 * string unchanged.
 */
package unnamed

sealed interface ResultKind {
    // equals, hashCode and toString take their results from encoded constants
    object Primary : ResultKind {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringA(
                -1886199598,
                2130291720,
                byteArrayOf(4),
                false
            ).toInt() > 0
            // A non-Primary argument is judged against 1, not 0, so this branch can differ from
            // the identity and fall-through branches.
            if (other !is Primary) return StringDecoder.decodeStringG(
                -846467156,
                -387086487,
                -1085134657,
                1161770351,
                byteArrayOf(-7),
                false
            ).toInt() > 1

            return StringDecoder.decodeStringA(
                -1886199598,
                2130291720,
                byteArrayOf(4),
                false
            ).toInt() > 0
        }

        /**
         * Returns 610648245 when the decoded number exceeds 610648244, else 610648244; a
         * non-numeric decode makes toInt throw.
         */
        override fun hashCode(): Int {
            return if (StringDecoder.decodeStringC(
                    1686659042,
                    byteArrayOf(),
                    308991229,
                    false
                ).toInt() > 610648244
            ) 610648245 else 610648244
        }

        override fun toString(): String {
            return StringDecoder.decodeStringJ(byteArrayOf(), -1723661356, 1480662300, 1307279892, false)
        }
    }

    object Secondary : ResultKind {
        override fun equals(other: Any?): Boolean {
            if (this === other) return StringDecoder.decodeStringC(
                -1467129591,
                byteArrayOf(),
                1370070887,
                false
            ).toInt() > 0

            if (other !is Secondary) return StringDecoder.decodeStringI(
                byteArrayOf(-25),
                833034539,
                -2071578362,
                -880500651,
                1589216742,
                false
            ).toInt() > 1

            // Reached only for another Secondary reference; it repeats the identity branch's
            // arguments, so both cases give one answer.
            return StringDecoder.decodeStringC(
                -1467129591,
                byteArrayOf(),
                1370070887,
                false
            ).toInt() > 0
        }

        override fun hashCode(): Int {
            // Compares against -2025764404, yielding -2025764403 when greater and -2025764404
            // otherwise.
            return if (StringDecoder.decodeStringB(
                    1333186649,
                    -852573620,
                    -1269153447,
                    byteArrayOf(),
                    -1641865,
                    false
                ).toInt() > -2025764404
            ) -2025764403 else -2025764404
        }

        override fun toString(): String {
            return StringDecoder.decodeStringE(
                1944149630,
                1862375907,
                byteArrayOf(),
                -1275973819,
                false
            )
        }
    }
}
