/*
 * Represents the outcome of loading a VP profile as a closed set of two cases: a failure or a
 * success carrying the claim list.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import com.dalridex.oqf.mobileid.presentation.model.vp.VpClaimListModel

sealed interface VpProfileState {
    /**
     * Only errorMessage is required; entry mode, data type and M900Message stay null when absent.
     */
    data class VpProfileFailure(
        val errorMessage: UiText,
        val entryMode: VpEntryMode? = null,
        val dataType: VpEntryDataType? = null,
        val m900Message: M900Message? = null
    ) : VpProfileState
    data class VpProfileSuccess(val vpClaimListModel: VpClaimListModel) : VpProfileState
}
