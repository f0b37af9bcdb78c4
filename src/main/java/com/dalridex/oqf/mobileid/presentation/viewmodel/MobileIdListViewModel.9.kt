/*
 * Declares immutable state holders nested in a view model with no behaviour of its own;
 * ScreenUiState bundles pager state with list and viewport state.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import unnamed.VcDocument

class MobileIdListViewModel : BaseViewModel() {

    data class DetailUiState(
        val item: VcDocument,
    )

    /**
     * Both fields default to zero, so a default pager starts at index 0 with no items.
     */
    data class PagerUiState(
        val currentPage: Int = 0,
        val totalCount: Int = 0,
    )

    data class IssueWebNavigationUiState(
        val requirePin: Boolean,
    )

    data class ScreenUiState(
        val currentDate: String,
        val vcList: VcListUiState,
        val pager: PagerUiState,
        val cardViewport: CardViewportUiState,
    )

}
