/*
 * Models a list's state as either the Idle singleton or Success carrying its entries. Idle
 * overrides equals, hashCode and toString with values taken from StringDecoder rather than
 * literals.
 */
package unnamed

sealed class ListState {
    object Idle : ListState() {
        /**
         * The identity branch and the final return make the same decoder call, so every Idle
         * comparison gets one shared answer, while a non-Idle argument gets a separate decoded
         * comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeTextB(
                    byteArrayOf(-74),
                    752379718,
                    1713994447,
                    -287421342,
                    false,
                ).toInt() >
                    0
            }
            if (other !is Idle) {
                return StringDecoder.decodeTextI(
                    1117747191,
                    -1704612575,
                    byteArrayOf(),
                    2081133214,
                    false,
                ).toInt() >
                    1
            }
            return StringDecoder.decodeTextB(
                byteArrayOf(-74),
                752379718,
                1713994447,
                -287421342,
                false,
            ).toInt() >
                0
        }

        /**
         * Returns one of two adjacent constants, chosen by whether the decoded integer exceeds the
         * lower one.
         */
        override fun hashCode() =
            if (StringDecoder.decodeTextI(
                    -2078772683,
                    691272205,
                    byteArrayOf(),
                    1594669054,
                    false,
                ).toInt() >
                -768716696
            ) {
                -768716695
            } else {
                -768716696
            }

        override fun toString() =
            StringDecoder.decodeTextJ(
                2074502951,
                byteArrayOf(),
                -1862756135,
                -2061047044,
                2083990191,
                false,
            )
    }

    data class Success(val items: List<ListEntry>) : ListState()
}
