/*
 * Routes the outcome of a VP submission on the claim list screen. Direct and proxy results are
 * unwrapped into one shared result handler. An indirect result becomes a formatted message that is
 * emitted as an app-to-app response event. A failed submission logs the throwable, builds a
 * VP_ERROR_20503 error bound to the transaction code, tries to send it to the host, and then shows
 * the failure completion screen. A cancelled submission clears the busy flags and hides the
 * submitter detail in the UI state.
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
import unnamed.ObfuscatedLogger
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.TextSpecKt
import unnamed.UiText
import unnamed.VpClaimEvent
import unnamed.VpErrorFactory
import unnamed.VpErrorMapper
import unnamed.VpSubmitResults
import unnamed.ViewState
import unnamed.SubmitOrigin

class VpClaimListViewModel : BaseViewModel() {

    /**
     * Screen state; it changes only through update with copy, so fields not named in a change keep
     * their values.
     */
    private val _uiState = MutableStateFlow<ViewState>(ViewState()) as MutableStateFlow<ViewState>
    /**
     * Carries one-off events, such as the indirect app-to-app response, separately from the
     * persistent state.
     */
    private val _vpClaimEvent: SharedFlowRelay<VpClaimEvent> =
        SharedFlowRelay<VpClaimEvent>()


    /**
     * Cleared together with isAuthenticating when a submission is cancelled.
     */
    private var isSubmitting: Boolean = false

    private var isAuthenticating = false


    /**
     * 제출 실패 시 실패 메시지 전송을 시도한 뒤 실패 완료 화면을 표시한다.
     */
    private suspend fun Throwable.handleDefaultSubmitVpException(m200Message: M200Message, profileId: String, vpEntryMode: VpEntryMode, vpEntryDataType: VpEntryDataType) {
        ObfuscatedLogger.errorFormatted(
            this,
            StringDecoder.decodeWithOffset(
                5043123,
                65682624,
                1522181351,
                byteArrayOf(),
                -160874207,
                false
            )
        )
        // One error object feeds both the message sent to the host and the failure screen's error
        // code, so the two always agree.
        val errorMsg = VpErrorFactory.createError(
            this,
            VPErrorMessage.VP_ERROR_20503,
            m200Message.getTransactionCode()
        )
        // Runs before the failure screen is shown, and it suspends until the send attempt returns.
        sendVpFailureErrorMessageIfPossible(
            this,
            m200Message.getTransactionCode(),
            m200Message.getHost(),
            vpEntryMode,
            StringDecoder.decodeBytesFirst(byteArrayOf(), -1545596827, 1162156640, 692454622, false),
            m900Message = errorMsg
        )
        // The error text is mapped from the throwable together with the generic failure subtitle
        // resource.
        showSubmitFailureComplete(
            profileId = profileId,
            vpEntryMode = vpEntryMode,
            errorCode = errorMsg.getErrorCode(),
            vpEntryDataType = vpEntryDataType,
            m200Message = m200Message,
            failureM900Message = errorMsg,
            errorUiText = VpErrorMapper.map(
                this,
                TextSpecKt.stringResource(R.string.mobile_id_vp_submit_complete_failure_subtitle) as UiText
            )
        )
    }

    /**
     * Uses the same handler as the proxy path, so a change to handleSubmitVpResult affects both
     * kinds of result.
     */
    private suspend fun handleDirectSubmitVpResult(result: VpSubmitResults.DirectSubmitVpResult, m200Message: M200Message, profileId: String, vpEntryMode: VpEntryMode, vpEntryDataType: VpEntryDataType, origin: SubmitOrigin?, vpUniqueId: String) {
        handleSubmitVpResult(
            result.getResult(),
            m200Message,
            profileId,
            vpEntryMode,
            vpEntryDataType,
            origin,
            vpUniqueId
        )
    }

    /**
     * Unlike the direct and proxy paths, this one needs no profile, entry mode or origin, because
     * it only replies to the calling app.
     */
    private suspend fun handleIndirectSubmitVpResult(result: VpSubmitResults.IndirectSubmitVpResult, m200Message: M200Message, vpEntryDataType: VpEntryDataType) {

        val proxyResultErrorMessage = VpErrorFactory.formatMessage(
            m200Message,
            result.getVpResult()
        )
        // Logs the transaction code and the message length, not the message content.
        ObfuscatedLogger.debugFormatted(
            StringDecoder.decodeStringE(
                542957754,
                -665852525,
                -289415019,
                1536645202,
                byteArrayOf(),
                false
            ),
            m200Message.getTransactionCode(),
            proxyResultErrorMessage.length
        )
        // The flag is always true on this path.
        _vpClaimEvent.emit(
            VpClaimEvent.RespondApp2AppIndirect(
                true,
                proxyResultErrorMessage,
                vpEntryDataType
            )
        )
        // The raw result is logged only after the event has been emitted.
        ObfuscatedLogger.debugFormatted(
            String.format(
                StringDecoder.decodeSeeded(-1209283307, byteArrayOf(), -1542993955, false),
                result.getVpResult()
            )
        )
    }

    private suspend fun handleProxySubmitVpResult(result: VpSubmitResults.ProxySubmitVpResult, m200Message: M200Message, profileId: String, vpEntryMode: VpEntryMode, vpEntryDataType: VpEntryDataType, origin: SubmitOrigin?, vpUniqueId: String) {
        handleSubmitVpResult(
            result.getResult(),
            m200Message,
            profileId,
            vpEntryMode,
            vpEntryDataType,
            origin,
            vpUniqueId
        )
    }

    private suspend fun Throwable.handleSubmitVpCancelException() {
        ObfuscatedLogger.debugErrorFormatted(
            this,
            StringDecoder.decodeStringG(
                1163099926,
                -354092700,
                byteArrayOf(),
                -134923326,
                -621512328,
                false
            )
        )
        // Both flags are reset so that a later submission or authentication can start again.
        isSubmitting = false
        isAuthenticating = false
        _uiState.update {
            it.copy(
                isSubmitterDetailInfoShow = false,
            )
        }
    }
}
