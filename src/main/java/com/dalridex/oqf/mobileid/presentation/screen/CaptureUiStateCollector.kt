/*
 * Passes each emitted UI state, along with the one before it, to the fragment's
 * renderCaptureUiState.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CaptureUiState

private class CaptureUiStateCollector(
    private val fragment: SelfieCaptureFragment,
    private val ref: Ref.ObjectRef<CaptureUiState>,
) : FlowCollector<CaptureUiState> {
    override suspend fun emit(value: CaptureUiState) {
        fragment.renderCaptureUiState(ref.element, value)
        // Stored only after rendering, so the next emission receives this value as its previous
        // state.
        ref.element = value
    }
}
