/*
 * Turns the outcome of a VP submission into a single UI event while keeping the submit flags and
 * loading state in step. The success and failure handler resets isAuthenticating and isSubmitting
 * before it emits a SubmitResult. On success, the submission-key refresh is passed through the
 * legal-guardian notification callbacks. On failure, the refresh runs directly. The expired or
 * invalid path logs the cause and reports a failure message built from the M200 transaction code,
 * host and version. It then stops loading and emits a SubmitError.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.EventFlow
import unnamed.STLbgcz
import unnamed.SafeWalletSupportChecker
import unnamed.VpClaimEntry
import unnamed.VpClaimEvent
import unnamed.VpClaimListUiState
import unnamed.buildM900Message
import unnamed.errorJsonOf
import unnamed.quantityTextOf
import unnamed.toProfileMessageOrNull

// View model for the VP claim list. This part handles the submit-VP failure
// path, the submit result flow, and wallet and unsupported key checks.
class VpClaimListViewModel(
    val safeWalletSupportChecker: SafeWalletSupportChecker,
) : BaseViewModel() {

    /**
     * Other handlers change only isLoading through update, so every other field of the state is
     * kept.
     */
    val _uiState = MutableStateFlow(VpClaimListUiState())
    val _vpClaimEvent = EventFlow<VpClaimEvent>()

    /**
     * Both flags are cleared together in each handler, so a new attempt can start once an event is
     * out.
     */
    var isAuthenticating = false
    var isSubmitting = false

    suspend fun isSafeWalletSupportedDevice(): Boolean {
        return safeWalletSupportChecker.isSafeWalletSupportedDevice()
    }

    /**
     * A null cause or null message falls back to a fixed text instead, so the case-insensitive
     * marker check never throws on null.
     */
    private fun isUnsupportedBioSecretKeyError(cause: Throwable?): Boolean {
        val message: CharSequence =
            cause?.message
                ?: STLbgcz.STLbgdt(ByteArray(0), 881089586, -1125513558, -670560116, 2049976439, false)
        return message.contains(
            STLbgcz.STLbgdu(253350947, byteArrayOf(), -1390169971, -2002731969, -940822764, false),
            ignoreCase = true,
        )
    }

    private suspend fun handleSubmitVpResult(
        success: Boolean,
        m200Message: M200Message,
        subtitle: String,
        entryMode: VpEntryMode,
        dataType: VpEntryDataType,
        entry: VpClaimEntry,
        walletTokenHandle: String,
    ) {
        val resultSubtitle =
            if (success) {
                quantityTextOf(R.string.mobile_id_vp_submit_complete_success_subtitle)
            } else {
                quantityTextOf(R.string.mobile_id_vp_submit_complete_failure_subtitle)
            }

        // Stays null when the subtitle cannot be read as a profile message, so a result event may
        // carry no verifier name.
        val verifierName =
            subtitle.toProfileMessageOrNull()?.let { resolveSubmitResultVerifierName(it) }

        isAuthenticating = false
        isSubmitting = false

        // The event is built here but emitted only after the refresh step below returns.
        // rawErrorJson is set only on failure, from an M900 message with VP_ERROR_20503 and the
        // M200 transaction code and version.
        val event =
            VpClaimEvent.SubmitResult(
                entryMode = entryMode,
                verifierName = verifierName,
                success = success,
                resultSubtitle = resultSubtitle,
                rawErrorJson =
                    if (!success) {
                        errorJsonOf(
                            buildM900Message(VPErrorMessage.VP_ERROR_20503, m200Message.transactionCode, m200Message.version)
                        )
                    } else {
                        null
                    },
                dataType = dataType,
            )

        if (success) {
            // Both callbacks lead to the same refresh, and the second ignores its argument, so the
            // key is refreshed whichever one is invoked.
            requestLegalGuardianNotificationIfNeeded(
                entry,
                subtitle,
                { refreshVpSubmissionKeyAfterSubmitIfNeeded(entryMode, walletTokenHandle) },
                { _ -> refreshVpSubmissionKeyAfterSubmitIfNeeded(entryMode, walletTokenHandle) },
            )
        } else {
            refreshVpSubmissionKeyAfterSubmitIfNeeded(entryMode, walletTokenHandle)
        }

        _vpClaimEvent.emit(event)
        AppLogger.d("submitVp success result=$success")
    }

    private suspend fun handleSubmitVpExpiredOrInvalidException(
        cause: Throwable,
        m200Message: M200Message,
        entryMode: VpEntryMode,
    ) {
        AppLogger.e(
            cause,
            STLbgcz.STLbgdv(780211098, -2067406659, byteArrayOf(), 1104606732, -1801147845, false),
        )
        // This report carries VP_ERROR_20503 with the transaction details, while the event sent
        // below uses VP_ERROR_20202 with none.
        sendVpFailureErrorMessageIfPossible(
            cause = cause,
            transactionCode = m200Message.transactionCode,
            host = m200Message.host,
            entryMode = entryMode,
            eventName = STLbgcz.STLbgdv(-1984588557, 1109773312, byteArrayOf(), 1342617204, -115126811, false),
            errorMessage =
                buildM900Message(
                    VPErrorMessage.VP_ERROR_20503,
                    m200Message.transactionCode,
                    m200Message.version
                ),
        )
        isAuthenticating = false
        isSubmitting = false
        // Loading is turned off before the error event is emitted, so the screen is not left
        // showing progress behind the error.
        _uiState.update { it.copy(isLoading = false) }
        _vpClaimEvent.emit(
            VpClaimEvent.SubmitError(
                entryMode = entryMode,
                dataType = requireVpClaimListModel().dataType,
                errorMessage = buildM900Message(VPErrorMessage.VP_ERROR_20202),
            ),
        )
    }
}
