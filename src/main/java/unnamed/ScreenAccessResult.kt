/*
 * Models the outcomes of a screen access attempt as a closed set, so callers can branch over them
 * exhaustively with when; every case except Empty carries its own payload: a restriction, screen
 * info, a network error or a cancellation flag.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.ScreenInfo

internal sealed interface ScreenAccessResult {
    data class Denied(
        val reason: ServiceRestriction,
    ) : ScreenAccessResult

    object Empty : ScreenAccessResult {
        /**
         * Equality is by type, so every instance of Empty equals every other.
         */
        override fun equals(other: Any?): Boolean = other is Empty

        override fun hashCode(): Int =
            if (STLbgcz.STLbgds(1980214940, -966059457, -2029463721, byteArrayOf(), false).toInt() <= -732735587) {
                -732735588
            } else {
                -732735587
            }

        override fun toString(): String = STLbgcz.STLbgdm(byteArrayOf(), -936283020, 1983572637, false)
    }

    data class Granted(
        val screenInfo: ScreenInfo,
    ) : ScreenAccessResult

    data class ScreenInfoLoadFailed(
        val cause: NetworkError,
    ) : ScreenAccessResult

    data class UserCancelled(
        val needGoToMainHome: Boolean,
    ) : ScreenAccessResult
}
