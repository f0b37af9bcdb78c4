/*
 * Models a process as idle, pending with a remaining duration, completed, or failed with a
 * ZeroPayError. Pending and Failure are data classes compared by their field, while Completed and
 * Idle are singleton objects with hand-written equals, hashCode and toString.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.ZeroPayError
import kotlin.time.Duration

sealed interface State {

    data class Pending(
        val remainingTime: Duration
    ): State

    object Completed: State {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any instance of Completed counts as equal, not only this exact reference.
            if (other !is Completed) return false
            return true
        }

        /**
         * Picks one of two fixed constants by comparing the helper call's result with a threshold.
         */
        override fun hashCode(): Int =
            if (STLbgcz.STLbgdt(byteArrayOf(), -1104259102, -1345726271, -933810600, 377658814, false).toInt()
                <= -586113685) -586113686 else -586113685

        override fun toString(): String = STLbgcz.STLbgdo(-875099100, -10569366, byteArrayOf(), false)
    }

    data class Failure(
        val cause: ZeroPayError
    ): State

    object Idle: State {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Idle) return false
            return true
        }

        override fun hashCode(): Int =
            if (STLbgcz.STLbgdt(byteArrayOf(), 1779967375, 1709042170, 333882462, 771934206, false).toInt()
                <= -32855351) -32855352 else -32855351

        override fun toString(): String = STLbgcz.STLbgdq(-1517109648, byteArrayOf(), -565623037, -1776217899, false)
    }

}
