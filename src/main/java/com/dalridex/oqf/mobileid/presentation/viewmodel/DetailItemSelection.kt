/*
 * Converts the selected item to a detail UI state, stores it on the view model, then emits it for
 * navigation.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import unnamed.MobileIdItem

data class DetailItemSelection(
    private val item: MobileIdItem,
    private val model: MobileIdListViewModel,
) {

    suspend fun run() {
        val detailUiState = MobileIdListViewModel.DetailUiState(item.toDetail())
        model._detailUiState.value = detailUiState
        model._detailNavigationEvent.emit(detailUiState)
    }
}
