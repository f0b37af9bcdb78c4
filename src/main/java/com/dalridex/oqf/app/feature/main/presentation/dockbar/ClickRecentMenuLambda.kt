/*
 * Handles a tap on a recent menu. Its menu id is compared with a fixed decoded value, and the menu
 * is saved as recent info only when they do not match. An OpenPage action for the menu is then
 * emitted on _dockBarEvent in every case.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import unnamed.ConstantTable
import unnamed.MainScreenAction
import unnamed.RecentMenu
import unnamed.StringDecoder

internal suspend fun DockBarViewModel.clickRecentMenuLambda(recentMenu: RecentMenu) {
    val menuId = recentMenu.menuId()
    val checkValue = StringDecoder.decodeStringC(
        -852533787,
        byteArrayOf(),
        -1871338703,
        false
    )
    // Only menus that fail the check are stored as recent.
    if (!(ConstantTable.dispatch(
            null,
            ConstantTable.STRINGS_MATCH,
            arrayOf<Any?>(menuId, checkValue)
        ) as Boolean)
    ) {
        saveRecentMenuInfo(recentMenu)
    }
    _dockBarEvent.emit(value = MainScreenAction.OpenPage(menu = recentMenu))
}
