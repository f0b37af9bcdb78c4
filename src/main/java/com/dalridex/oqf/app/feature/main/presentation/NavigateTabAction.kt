/*
 * Maps a main tab id to its MainTabType and emits a NavigateTab event on the view model's UI event
 * stream.
 */
package com.dalridex.oqf.app.feature.main.presentation

import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import unnamed.MainUiEvent

class NavigateTabAction(private val id: MainTabId, private val model: MainViewModel) {

    suspend fun run() {
        // There is no else branch, so any new MainTabId value needs its own mapping here.
        val tabType = when (id) {
            MainTabId.HOME -> MainTabType.HOME
            MainTabId.ASSET -> MainTabType.ASSET
            MainTabId.PRODUCT -> MainTabType.PRODUCT
            MainTabId.INVESTMENT -> MainTabType.INVESTMENT
        }
        model._uiEvent.emit(MainUiEvent.NavigateTab(tabType))
    }
}
