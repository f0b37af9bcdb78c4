/*
 * Switches the home layout from a view-model state, which picks both the compact flag and the
 * matching message text.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeViewModelState

import unnamed.HomeEvent
import unnamed.resourceText

// Shows the description of the chosen mode, then stores the home type.
internal suspend fun HomeViewModel.switchModules(current: HomeViewModelState) {
    // NONE and FALSE both map to the basic layout, so only TRUE selects compact.
    val (isCompact, desc) = when (current) {
        HomeViewModelState.NONE -> false to resourceText(R.string.home_mode_change_basic_desc)
        HomeViewModelState.FALSE -> false to resourceText(R.string.home_mode_change_basic_desc)
        HomeViewModelState.TRUE -> true to resourceText(R.string.home_mode_change_compact_desc)
    }
    _uiEvent.emit(HomeEvent.ShowMessage(desc))
    setHomeTypeUseCase.execute(isCompact)
}
