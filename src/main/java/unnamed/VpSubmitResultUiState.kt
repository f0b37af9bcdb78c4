/*
 * Immutable UI state for a submission result: an optional success flag, the entry mode, and
 * optional message, verifier name, error code, error detail and entry data type.
 */
package unnamed

import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode

/**
 * Every field has a default, so a no-argument call gives a state where only mode, set to QR_MPM,
 * is non-null.
 */
data class VpSubmitResultUiState(
    val submitResult: Boolean? = null,
    val mode: VpEntryMode = VpEntryMode.QR_MPM,
    val submitResultMessage: ErrorMessage? = null,
    val submitResultVerifierName: String? = null,
    val submitResultErrorCode: String? = null,
    val submitResultErrorDetail: String? = null,
    val entryDataType: VpEntryDataType? = null
) {
    override fun toString(): String =
        "VpSubmitResultUiState(submitResult=$submitResult, mode=$mode, submitResultMessage=$submitResultMessage" +
            ", submitResultVerifierName=$submitResultVerifierName" +
            ", submitResultErrorCode=$submitResultErrorCode$submitResultErrorDetail" +
            ", entryDataType=$entryDataType)"
}
