/*
 * Models an unlock flow as idle, loading, or done, where only the done state carries data.
 */
package unnamed

sealed interface UnlockState {
    object Idle : UnlockState {
        /**
         * Matches any Idle instance, not only this reference.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Idle

        override fun hashCode(): Int = 2131390959

        override fun toString(): String =
            STLbgcz.STLbgdn(-1473132076, byteArrayOf(), 210494781, false)
    }

    object Loading : UnlockState {
        override fun equals(other: Any?): Boolean = this === other || other is Loading

        override fun hashCode(): Int = 982974950

        override fun toString(): String =
            STLbgcz.STLbgdp(byteArrayOf(), 1088678401, -1707040128, 1676300795, false)
    }

    /**
     * Data-class equality compares encryptedData, so two Done states with the same string are
     * equal.
     */
    data class Done(
        val encryptedData: String,
    ) : UnlockState
}
