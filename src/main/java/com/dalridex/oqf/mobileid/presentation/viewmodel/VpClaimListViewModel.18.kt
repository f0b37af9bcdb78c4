/*
 * Keeps the claim list screen state in a state flow and sends one-shot claim events through an
 * event flow. On a failed submission, showSubmitFailureComplete clears the authenticating and
 * submitting flags and builds the M900 text. It uses the given M900 message stamped with the M200
 * transaction code, or else one made from the error code, and then emits a SubmitFailureComplete
 * event. A countdown in viewModelScope lowers remainTimeSeconds once a second, and stopping it
 * sets a flag that blocks any later restart.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.EventFlow
import unnamed.UiText
import unnamed.VpClaimEvent
import unnamed.VpClaimListUiState
import unnamed.parseProfileMessage
import unnamed.toM900Message
import unnamed.toMessageString
import unnamed.uiTextOf
import unnamed.withTransactionCode

class VpClaimListViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(VpClaimListUiState())

    private val _vpClaimEvent = EventFlow<VpClaimEvent>()

    private var isAuthenticating = false

    private var isSubmitting = false

    private var remainTimerJob: Job? = null

    private var isRemainTimerStopped = false

    private suspend fun showSubmitFailureComplete(
        responseEnvelopeRaw: String?,
        entryMode: VpEntryMode,
        errorCode: String? = null,
        dataType: VpEntryDataType,
        m200Message: M200Message?,
        m900Message: M900Message? = null,
        error: UiText = uiTextOf(R.string.mobile_id_vp_submit_complete_failure_subtitle)
    ) {
        // Stays null when no envelope is given or when parsing or name resolution yields null; the
        // value is only passed into the emitted event.
        val submitResultVerifierName = responseEnvelopeRaw
            ?.let { parseProfileMessage(it) }
            ?.let { resolveSubmitResultVerifierName(it) }
        isAuthenticating = false
        isSubmitting = false

        // 전달받은 M900 메시지가 없으면 오류 코드로 M900 메시지를 만든다.
        val m900MessageText =
            m900Message
                ?.withTransactionCode(m200Message?.transactionCode)
                ?.toMessageString()
                ?: VPErrorMessage.fromCode(errorCode)
                    .toM900Message(m200Message?.transactionCode, m200Message?.version)
                    .toMessageString()

        _vpClaimEvent.emit(
            VpClaimEvent.SubmitFailureComplete(
                entryMode,
                submitResultVerifierName,
                errorCode,
                false,
                error,
                m900MessageText,
                dataType
            )
        )
    }

    private fun startClaimRemainTimer() {
        val activeTimer = remainTimerJob
        // Returns early while a timer job is still running, so repeated calls never stack two
        // countdowns.
        if (activeTimer?.isActive == true) return

        val uiState = _uiState.value
        // Once stopClaimRemainTimer has run, this flag stays set and the timer cannot start again;
        // a zero or negative remaining time also skips it.
        if (isRemainTimerStopped || uiState.remainTimeSeconds <= 0) return

        val timerJob = viewModelScope.launch {
            // Counts down from the snapshot taken at launch: starting at 3, it publishes 2, 1 and
            // 0 one second apart, then the job ends.
            var remainingSeconds = uiState.remainTimeSeconds
            while (remainingSeconds > 0) {
                delay(1_000L)
                remainingSeconds -= 1
                _uiState.update { state ->
                    state.copy(remainTimeSeconds = remainingSeconds)
                }
            }
        }
        remainTimerJob = timerJob
        timerJob.invokeOnCompletion {
            // The identity check keeps an older job that finishes late from clearing the reference
            // to a newer one.
            if (remainTimerJob === timerJob) {
                remainTimerJob = null
            }
        }
    }

    private fun stopClaimRemainTimer() {
        remainTimerJob?.cancel()
        remainTimerJob = null
        isRemainTimerStopped = true
    }

    companion object
}
