/*
 * Defines a closed set of main-screen actions, each carrying its own data, so a `when` over them
 * can cover every case without an else branch.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.MainTabType

sealed class MainScreenAction {
    /**
     * Callers that pass only isVisible get isAnimate = false.
     */
    data class DockBarVisible(val isVisible: Boolean, val isAnimate: Boolean = false): MainScreenAction()
    data class OpenPage(val menuData: RecentMenu): MainScreenAction()
    data class ChangeCompactModeUI(val isCompactMode: Boolean): MainScreenAction()
    data class CheckCanOpenTab(val tabType: MainTabType): MainScreenAction()
    data class LoadFavoriteAndRecentMenuData(val items: List<RecentMenu>): MainScreenAction()
}
