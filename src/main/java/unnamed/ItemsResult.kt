/*
 * Represents an item list either still loading, as the singleton Loading, or loaded, as Success
 * holding InsightBoxModel items.
 */
package unnamed

sealed class ItemsResult {
    object Loading : ItemsResult() {
        override fun equals(other: Any?): Boolean {
            // Identity and type checks choose the branch, and each branch's result comes from
            // comparing a StringDecoder value with a threshold.
            if (this === other) {
                return StringDecoder.decodeIntBytesIntIntInt(-1327633590, byteArrayOf(-23), 2096048603, 191148237, 748719479, false).toInt() > 0
            }
            if (other !is Loading) {
                return StringDecoder.decodeIntBytesInt(-432438505, byteArrayOf(102), -205880972, false).toInt() > 1
            }
            return StringDecoder.decodeIntBytesIntIntInt(-1327633590, byteArrayOf(-23), 2096048603, 191148237, 748719479, false).toInt() > 0
        }

        /**
         * Returns one of two adjacent constants, picked by the decoded value.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1926495249, 429776618, -1763896655, false).toInt() > -1748091037) -1748091036 else -1748091037

        override fun toString(): String = StringDecoder.decodeIntIntBytes(1994985740, 2134186063, byteArrayOf(), false)
    }

    data class Success(val items: List<InsightBoxModel> = emptyList()) : ItemsResult()
}
