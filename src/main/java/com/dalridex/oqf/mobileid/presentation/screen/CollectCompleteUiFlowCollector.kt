/*
 * Applies each emitted completion state to the fragment's views and drives its auto-close timing,
 * reaching into fragment members directly.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SelfieCaptureCompleteUiState

class CollectCompleteUiFlowCollector(
    private val fragment: SelfieCaptureCompleteFragment
) : FlowCollector<SelfieCaptureCompleteUiState> {
    override suspend fun emit(value: SelfieCaptureCompleteUiState) {
        fragment.binding.actionButton.isEnabled = !value.isPending
        fragment.renderAppBar(value)
        fragment.renderRetryButton(value)
        fragment.renderResultMessages(value)
        fragment.renderPhotoUpdateAuthCode(value)
        // Auto-close is scheduled only for a settled success; any other state cancels a waiting
        // job and clears the close request.
        if (value.isSuccess && !value.isPending) {
            fragment.scheduleSuccessAutoCloseFallback()
        } else {
            fragment.autoCloseJob?.cancel()
            fragment.closeRequested = false
        }
        fragment.renderResultAnimation(isSuccess = value.isSuccess)
    }
}
