/*
 * Packs the title and the content, status and overlay states into one screen UI state, keeping
 * that argument order.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

class ScreenUiStateCombiner {

    suspend fun combine(
        title: String,
        contentState: MobileIdListViewModel.ContentState,
        statusState: MobileIdListViewModel.StatusState,
        overlayState: MobileIdListViewModel.OverlayState,
    ): MobileIdListViewModel.ScreenUiState =
        MobileIdListViewModel.ScreenUiState(title, contentState, statusState, overlayState)
}
