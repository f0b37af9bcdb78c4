package unnamed

/**
 * Describes an insight box as empty or holding transfer groups, both with an optional
 * InsightBoxModel, or the singleton Object state.
 */
sealed class InsightBoxState {
    data class Empty(val insightBoxModel: InsightBoxModel?) : InsightBoxState()

    data class Success(val transferGroups: List<TransferGroup>, val insightBoxModel: InsightBoxModel?) : InsightBoxState()

    object Object : InsightBoxState() {
        /**
         * Matches by type alone; the constant hashCode keeps equal values hashing alike.
         */
        override fun equals(other: Any?): Boolean {
            return other is Object
        }

        override fun hashCode(): Int {
            return 1453077367
        }

        // Display text is stored encoded and decoded on demand.
        override fun toString(): String {
            return Labels.decode(-237013021, 1168264927, 874075017, byteArrayOf(), -2128118076, false)
        }
    }
}
