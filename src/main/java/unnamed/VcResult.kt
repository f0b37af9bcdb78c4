/*
 * Models the outcome of a VC status request as a status DTO on success, an error reason, or a
 * single Loading state.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.govapp.model.VcStatusInfoDto

sealed interface VcResult {
    data class Success(val vcStatusInfo: VcStatusInfoDto) : VcResult
    data class Error(val reason: ErrorReason) : VcResult
    object Loading : VcResult {
        override fun equals(other: Any?): Boolean = other is Loading

        // The threshold value comes from an encoded string
        override fun hashCode(): Int =
            if (STLbgcz.STLbgdt(byteArrayOf(), 1226941883, -1088050252, 753513378, -1215081710, false).toInt() > 595501623) {
                // Both branches return a constant, so every Loading gives the same hash, which
                // agrees with equals treating any Loading as equal.
                595501624
            } else {
                595501623
            }

        override fun toString(): String =
            STLbgcz.STLbgdt(byteArrayOf(), 365521529, 1482074382, -1692628506, -1012723029, false)
    }
}
