/*
 * Hosts the main screen and reacts to three event streams: dock bar actions and dock bar
 * visibility from dockBarViewModel, and screen-level UI events from viewModel. Dock bar actions
 * open pages through appNavController or change the selected tab once the navigation result
 * arrives. Visibility events slide the dock bar in and out. UI events show the exit dialogs,
 * forward tab clicks, show toasts and toggle the scroll button. The currentTab and isCompactMode
 * fields hold the state these handlers share; currentTab is set only when a tab change succeeds
 * and is read by the scroll handling.
 */
package com.dalridex.oqf.app.feature.main.presentation

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialog
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitDialog
import com.dalridex.oqf.core.presentation.base.app.BaseDialogFragment
import com.dalridex.oqf.core.presentation.base.app.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ExitPopupResult
import unnamed.LinkActionMapper
import unnamed.MainFragmentBinding
import unnamed.MainScreenAction
import unnamed.MainUiEvent
import unnamed.PageAction
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.resolveString
import unnamed.toMarketingPopup

@AndroidEntryPoint
internal class MainFragment : BaseFragment<MainFragmentBinding>() {

    companion object {
        /**
         * Factory that returns a new fragment with no arguments.
         */
        fun create() = MainFragment()
    }

    /**
     * Written by both compact-mode handlers and passed to handleDockBarUI.
     */
    @JvmField
    var isCompactMode = false

    /**
     * For the ASSET tab, picks which of two decoded strings becomes the tab label; nothing in this
     * file writes it.
     */
    @JvmField
    var assetFlag = false

    /**
     * Stays null until the first CheckCanOpenTab that gets a non-null result; HomeScrollDetect
     * acts only while this is HOME.
     */
    @JvmField
    var currentTab: MainTabType? = null

    /**
     * The dock bar collectors are bound to viewLifecycleOwner, while the uiEvent collector below
     * is bound to the fragment itself.
     */
    override fun onCollectUiEvent() {
        dockBarViewModel.dockBarEvent.collectRepeatOnStarted(viewLifecycleOwner) { action ->
            Timber.d("dockBarViewModel.dockBarEvent: $action")

            when (action) {
                is MainScreenAction.OpenPage -> {
                    val requiredRole = action.menuData.screenId
                    // getParamData hands the menu's parameters to this callback; with no
                    // parameters the page opens without arguments.
                    getParamData(action.menuData.menuId) { param ->
                        if (param.isEmpty()) {
                            appNavController.navigate(requiredRole)
                        } else {
                            // Builds the navigation arguments from the target screen id and the
                            // parameter string.
                            val paramData = makeParamData(requiredRole, param)
                            appNavController.navigate(requiredRole, paramData, param)
                        }
                    }
                }

                is MainScreenAction.CheckCanOpenTab -> {
                    // The second argument is a flag made by parsing a decoded string as an Int and
                    // comparing it with 1; a non-numeric string would throw NumberFormatException.
                    val requiredRole = getScreenId(
                        action.tabType,
                        StringDecoder.decode(61619728, byteArrayOf(-90), 1292565106, false).toInt() > 1
                    )
                    // The tab changes only when the observed result is non-null; a null result
                    // leaves the selection and currentTab unchanged.
                    appNavController.observeStringResult(requiredRole) { result ->
                        if (result != null) {
                            // Non-ASSET tabs use their string resource as the label; the ASSET tab
                            // uses a decoded string chosen by assetFlag.
                            val stringNotAssetOwner = if (action.tabType == MainTabType.ASSET) {
                                if (assetFlag) {
                                    StringDecoder.decode(byteArrayOf(), -476965023, -507908044, -1101577185, 217058441, false)
                                } else {
                                    StringDecoder.decode(-1830037846, -1564687526, -936339364, byteArrayOf(), false)
                                }
                            } else {
                                getString(action.tabType.menuName)
                            }
                            // The view model is updated before currentTab, so the field changes
                            // only after the selection has been published.
                            dockBarViewModel.changeSelectedTab(action.tabType, stringNotAssetOwner, result, requiredRole)
                            currentTab = action.tabType
                            // Shows the scroll button only when the new tab is HOME.
                            controlScrollButton(action.tabType == MainTabType.HOME)
                        }
                    }
                }

                is MainScreenAction.LoadFavoriteAndRecentMenuData -> {
                    makeRecentMenuRecyclerViewItem(action.menuItems)
                }

                is MainScreenAction.CompactModeChanged -> {
                    isCompactMode = action.isCompact
                    handleDockBarUI(isCompactMode)

                    // In compact mode the scroll button is hidden, otherwise shown.
                    controlScrollButton(!isCompactMode)
                }
            }
        }

        // distinctUntilChanged drops repeated equal states, so the same show or hide is not
        // animated twice in a row.
        dockBarViewModel.dockBarVisibleEvent.distinctUntilChanged().collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("dockBarVisibleEvent: $it")
            if (it.animate) {
                if (it.isVisible) {
                    // Made visible before the animation starts so the slide back to translation 0
                    // can be seen.
                    binding.dockTabLayout2.isVisible = true
                    binding.dockTabLayout2.animate().translationY(0f)
                        .setDuration(200L)
                        .withEndAction { }
                } else {
                    // On hide, the content layout is set to GONE when the animation starts. The
                    // bar slides down by its own height and is hidden only when the slide ends.
                    binding.dockTabLayout2.animate()
                        .withStartAction {
                            binding.contentLayout.visibility = View.GONE
                        }
                        .translationY(binding.dockTabLayout2.height.toFloat())
                        .setDuration(200L)
                        .withEndAction {
                            binding.dockTabLayout2.isVisible = false
                        }
                }
            } else {
                // Resets any offset left by an earlier animated hide, so the bar is not shown
                // shifted.
                binding.dockTabLayout2.translationY = 0f
                binding.dockTabLayout2.isVisible = it.isVisible
            }
        }

        viewModel.uiEvent.collectRepeatOnStarted(this) {
            Timber.d("Main uiEvent: $it")
            when (it) {
                is MainUiEvent.HomeIdle -> {
                    // Shows the CMS exit dialog when exitPopupItem exists, and the plain exit
                    // dialog otherwise. The plain dialog also appears when AppExitCmsDialog.show
                    // yields null.
                    var lastCmsDialog: BaseDialogFragment? = null

                    if (viewModel.exitPopupItem != null) {
                        lastCmsDialog = toMarketingPopup(viewModel.exitPopupItem!!)
                            .let { popup ->
                                AppExitCmsDialog.show(
                                    childFragmentManager,
                                    popup
                                ) { result ->
                                    when (result) {
                                        ExitPopupResult.Exit -> {
                                            // finishAffinity closes this activity and the ones
                                            // below it in the task, then exitProcess(0) ends the
                                            // process from a coroutine marked NonCancellable.
                                            requireActivity().finishAffinity()
                                            lifecycleScope.launch(NonCancellable) {
                                                exitProcess(0)
                                            }
                                        }
                                        ExitPopupResult.BannerClick -> {
                                            // Reads the item again inside the callback and logs
                                            // the click against the currently selected tab before
                                            // following the banner link.
                                            val exitPopupItem = viewModel.exitPopupItem
                                            if (exitPopupItem != null) {
                                                dockBarViewModel.publishNLogger(
                                                    PageAction.ExitBannerClick(exitPopupItem.logId),
                                                    dockBarViewModel.selectedTabState.value
                                                )
                                                handleBannerLink(LinkActionMapper.toBannerLink(exitPopupItem.link))
                                            }
                                        }
                                        // Dismissing the dialog keeps the app running.
                                        ExitPopupResult.Dismiss -> Unit
                                    }
                                }
                            }
                    }

                    if (lastCmsDialog == null) {
                        AppExitDialog.show(childFragmentManager) {
                            requireActivity().finishAffinity()
                            lifecycleScope.launch(NonCancellable) {
                                exitProcess(0)
                            }
                        }
                    }
                }
                is MainUiEvent.ClickDockBarTab -> {
                    dockBarViewModel.clickDockBarTab(it.tabType)
                }
                is MainUiEvent.ShowToast -> {
                    // The toast text is resolved against the current context before it is shown.
                    showToast(it.text.resolveString(requireContext()))
                }
                is MainUiEvent.CompactModeChanged -> {
                    isCompactMode = it.isCompact
                    handleDockBarUI(isCompactMode)

                    // The visibility comes from a decoded string parsed as an Int and compared
                    // with 0.
                    controlScrollButton(
                        StringDecoder.decode(byteArrayOf(7), 1955728035, 1231599103, 1391246236, false).toInt() > 0
                    )
                }
                is MainUiEvent.HomeScrollDetect -> {
                    if (currentTab == MainTabType.HOME) {
                        // A scrollStateValue of 0 changes the button only when
                        // canScrollToBottomState is true; otherwise the button is left as it was.
                        if (it.scrollStateValue == 0) {
                            if (it.canScrollToBottomState()) {
                                controlScrollButton(
                                    StringDecoder.decode(byteArrayOf(7), 1955728035, 1231599103, 1391246236, false).toInt() > 0,
                                    StringDecoder.decode(byteArrayOf(7), 1955728035, 1231599103, 1391246236, false).toInt() > 0
                                )
                            }
                        } else {
                            // For any other scroll state, the first flag comes from a different
                            // decoded string compared with 1.
                            controlScrollButton(
                                StringDecoder.decode(-1257548109, -1526915938, byteArrayOf(-24), -2078898802, false).toInt() > 1,
                                StringDecoder.decode(byteArrayOf(7), 1955728035, 1231599103, 1391246236, false).toInt() > 0
                            )
                        }
                    }
                }
                is MainUiEvent.ScrollButtonVisibility -> {
                    // Passes the event's visibility straight through, with true as the second
                    // argument.
                    controlScrollButton(it.isVisible, true)
                }
            }
        }
    }

}
