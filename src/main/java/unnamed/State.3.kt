/*
 * Declares the State sealed interface with a single Idle object. Its equals treats any Idle
 * reference as equal, and its hashCode and toString come from STLbgcz calls.
 */
package unnamed

/**
 * 상태
 */
sealed interface State {
    /**
     * 유휴 상태
     */
    object Idle : State {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Idle) return false
            return true
        }

        // Fixed hash value for this singleton
        override fun hashCode(): Int =
            if (Integer.parseInt(STLbgcz.STLbgdr(50004201, 2069322811, byteArrayOf(), -2031061587, false)) <= 1574929643)
                1574929642 else 1574929643

        override fun toString(): String =
            STLbgcz.STLbgdn(-1200951144, byteArrayOf(), 741218497, false)
    }
}
