/*
 * Hosts the main screen, a ViewPager2-based fragment with a dock bar of menu items. Dock bar taps
 * are routed to DockBarViewModel, and page changes run the dock bar, selection and accessibility
 * handlers in a fixed order. Back presses go to the fragment's view model. Three view models are
 * shared at activity scope.
 */
package com.dalridex.oqf.app.feature.main.presentation

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import unnamed.MainFragmentBinding
import unnamed.MainPagerAdapter
import unnamed.STLbgcz

@AndroidEntryPoint
class MainFragment: Hilt_MainFragment<MainFragmentBinding>() {

    companion object {
        private const val animationDuration = 200L

        fun create() = MainFragment()
    }

    private var mainPagerAdapter: MainPagerAdapter? = null
    private var isCompactMode = false // 도킹바 상태 (기본: 아이콘+레이블 모드)
    private var selectedPosition = 0 // 모든 NavItem 위치
    private var pageJob: Job? = null
    private var assetFlag: Boolean = false

    @Inject
    lateinit var themeUseCase: GetThemeUseCase

    @Inject
    lateinit var languageUseCase: GetLanguageUseCase

    @Inject
    lateinit var setLanguageUseCase: SetLanguageUseCase

    /**
     * Because these come from activityViewModels, they are tied to the host activity. Other
     * fragments in that activity share the same instances, and they survive this fragment's view
     * being recreated.
     */
    private val dockBarViewModel by activityViewModels<DockBarViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private var currentTab: MainTabType = MainTabType.HOME
    private var isInitialTab: Boolean = true
    /**
     * Built on first access, so the fragment must already be attached to a context by then.
     */
    private val menuAdapter: DockBarAdapter by lazy {
        DockBarAdapter(context ?: return@lazy null as DockBarAdapter) { item ->
            // 탭에 해당하는 메뉴는 도킹바 탭으로 이동하고, 나머지는 최근 메뉴로 처리
            when {
                // Items whose menuId matches one of three STLbgcz values open the ASSET,
                // INVESTMENT or PRODUCT tab. Checks run top-down and the first match wins. Any
                // other item is handled as a recent menu.
                item.menuId == STLbgcz.STLbgdp(byteArrayOf(), -876327502, 1468090225, 65125206, false) -> dockBarViewModel.clickDockBarTab(MainTabType.ASSET)
                item.menuId == STLbgcz.STLbgdr(-1028233636, -251654246, byteArrayOf(), 472845917, false) -> dockBarViewModel.clickDockBarTab(MainTabType.INVESTMENT)
                item.menuId == STLbgcz.STLbgdr(-1977420315, -689453623, byteArrayOf(), 631718958, false) -> dockBarViewModel.clickDockBarTab(MainTabType.PRODUCT)
                else -> dockBarViewModel.clickRecentMenu(item)
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // The dock bar is redrawn with the current compact flag before the selected page and
            // accessibility state are handled.
            handleDockBarUI(isCompactMode)
            handlePageSelected(position)
            handleAccessibility(position)
        }
    }

    /**
     * Passing true enables the callback as soon as it is created. Once registered, it intercepts
     * every back press and defers to the view model.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            getViewModel().onBackPress()
        }
    }
}
