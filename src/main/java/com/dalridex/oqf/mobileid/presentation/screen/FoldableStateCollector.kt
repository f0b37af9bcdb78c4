package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.flow.FlowCollector

// Forwards every known foldable state to the callback; UNKNOWN is skipped.
class FoldableStateCollector(
    private val onStateChanged: (FoldableDeviceState) -> Unit,
) : FlowCollector<FoldableDeviceState> {
    override suspend fun emit(value: FoldableDeviceState) {
        if (value != FoldableDeviceState.UNKNOWN) {
            onStateChanged(value)
        }
    }
}
