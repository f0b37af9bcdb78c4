/*
 * A closed set of home screen events for the UI; all but HomeIdle carry the data they need.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.MainTabType

// 홈 화면에서 UI로 전달하는 이벤트
sealed class HomeUi {
    data object HomeIdle: HomeUi()
    data class ShowToast(val uiText: UiText): HomeUi()
    data class NavigateTab(val tabType: MainTabType): HomeUi()
    /**
     * Pairs the scroll state with whether scrolling to the bottom is still possible.
     */
    data class HomeScrollDetect(val scrollState: Int, val isCanScrollToBottom: Boolean): HomeUi()
    data class ShowHideScrollBtn(val isVisible: Boolean): HomeUi()
    data class ChangeCompactModeUI(val isCompactMode: Boolean): HomeUi()
}
