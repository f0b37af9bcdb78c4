/*
 * Turns each HomeUiEvent emitted by the home screen's view model into an action on the
 * HomeFragment it was built with: navigation through its appNavController, toasts, snackbars,
 * bottom-sheet dialogs, anchored popups or scroll changes. It is used as a FlowCollector, so
 * events are handled one at a time in emission order. The collector keeps no state of its own, and
 * everything it changes lives on the fragment, such as currentDialog, pendingDialog and
 * sessionController. Several branches pass user results back through callbacks carried on the
 * event, or to the view model.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingBottomSheetDialog
import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialog
import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupBottomSheetDialog
import com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketBottomSheetDialog
import com.dalridex.oqf.app.feature.main.presentation.popup.replaceotp.ReplaceOtpDialog
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeViewModelState
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.pinsign.domain.model.OneSignIssueStatus
import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueStatus
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import timber.log.Timber
import unnamed.Args
import unnamed.ExternalUriResolver
import unnamed.ExternalWebContract
import unnamed.HomePopupWindow
import unnamed.HomeUiEvent
import unnamed.LoginEvent
import unnamed.NavTransitionResolver
import unnamed.NavigationTarget
import unnamed.StringDecoder
import unnamed.ViewDispatcher
import unnamed.dpNumberToPx
import unnamed.putNested
import unnamed.resolveString
import unnamed.toMarketingPopup
import unnamed.toNoticePopupModel

class HomeFragmentUiEventCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<HomeUiEvent> {
    /**
     * Logs every event, then dispatches on its type; every branch runs on the collecting
     * coroutine.
     */
    override suspend fun emit(value: HomeUiEvent) {
        Timber.d("uiEvent:$value")
        when (value) {
            is HomeUiEvent.GoMainTab -> {
                // Switches the home navigation to the main tab whose id the event carries.
                homeFragment.appNavController.setController(NavigationTarget.HomeTabNavigation(value.mainTabId))
            }
            is HomeUiEvent.OpenPage -> {
                // Only the two decoded screen ids listed here can be redirected; every other
                // target, and these two when the compact header is not selected, falls through to
                // the plain navigation below.
                if (value.targetScreenId == StringDecoder.decodeTwoKeyString(-968519708, 922876782, byteArrayOf(), false) || value.targetScreenId == StringDecoder.decodeStringC(-1984901734, byteArrayOf(), -1460127575, -1511348925, false)) {
                    // Reads the view model's current header state once; only
                    // HomeViewModelState.TRUE triggers the redirect.
                    val isCompactTab = homeFragment.viewModel.isHeaderCompactSelected.value
                    if (isCompactTab == HomeViewModelState.TRUE) {
                        // The same decoded id serves as the new destination and, below, as the key
                        // under which the original parameters are nested.
                        val currentDestinationId = StringDecoder.decodeStringC(1370501814, byteArrayOf(), 2068398904, -1632565627, false)

                        // Takes the sub-object stored under the original screen id; it is null
                        // when params is null or holds no object under that key.
                        val packet = value.params?.optJSONObject(value.targetScreenId)
                        val resolvedParams = JSONObject().apply {
                            putNested(StringDecoder.decodeStringC(1370501814, byteArrayOf(), 2068398904, -1632565627, false), packet)
                        }

                        // The transition is resolved for the substituted destination, not for the
                        // requested screen.
                        val transitionType = NavTransitionResolver.resolveTransitionType(currentDestinationId)
                        homeFragment.appNavController.navigateForJson(currentDestinationId, resolvedParams, value.queryString, transitionType)
                        // Returns so the plain navigation below does not also run.
                        return
                    }
                }
                // Default path: navigates to the requested screen with its own params and query
                // string unchanged.
                val transitionType = NavTransitionResolver.resolveTransitionType(value.targetScreenId)
                homeFragment.appNavController.navigateForJson(value.targetScreenId, value.params, value.queryString, transitionType)
            }
            is HomeUiEvent.ShowToast -> {
                // The message is resolved against the fragment's context, so this needs the
                // fragment to be attached.
                homeFragment.showToast(value.message.resolveString(homeFragment.requireContext()))
            }
            is HomeUiEvent.OpenExternalApp -> {
                // Opens the URI with newTask set to false.
                ExternalUriResolver.resolveAndOpen(homeFragment.requireContext(), value.uri, newTask = false)
            }
            is HomeUiEvent.OpenInAppWebView -> {
                // Opens the URL in the in-app web contract; the empty onResult means any result
                // from it is ignored.
                homeFragment.appNavController.launchForResult(
                    contract = ExternalWebContract(),
                    input = Args(value.url, StringDecoder.decodeStringH(-27627396, -1413268852, -1513067805, byteArrayOf(), -1399980153, false), null),
                    onResult = { }
                )
            }
            is HomeUiEvent.OpenWebPageWithUrl -> {
                homeFragment.appNavController.navigateToUrl(value.targetUrlPath)
            }
            is HomeUiEvent.OpenAccountSetting -> {
                // Dismisses any open dialog first, so currentDialog only ever refers to the one
                // just shown.
                homeFragment.currentDialog?.dismiss()
                // The chosen account-setting result goes straight to the view model rather than
                // back through the event.
                homeFragment.currentDialog = AccountSettingBottomSheetDialog.show(homeFragment.childFragmentManager, value.accountSettingArgs) { result ->
                    homeFragment.viewModel.handleAccountSetting(result)
                }
            }
            is HomeUiEvent.ClipboardTransfer -> {
                // Keeps the snackbar handle on the fragment; its two callbacks report false and
                // true respectively to the event's onResult.
                homeFragment.sessionController = homeFragment.showLocalSnackBar(
                    homeFragment.binding.rootLayout,
                    value.text,
                    homeFragment.getString(R.string.main_clipboard_transfer_label),
                    {
                        value.onResult(false)
                    },
                    {
                        value.onResult(true)
                    }
                )
            }
            is HomeUiEvent.ShowHomePopup -> {
                // Picks the anchor row: position 0 only when the popup is at the top and there is
                // no mass message, otherwise position 1. If that row is not laid out,
                // findViewByPosition returns null and no popup is shown.
                homeFragment.binding.recyclerView.layoutManager?.findViewByPosition(
                    if (value.atTop && homeFragment.viewModel.massMessageIsEmpty()) 0 else 1
                )?.let { anchor ->
                    homeFragment.pendingDialog = HomePopupWindow(homeFragment.requireContext())
                    // The popup sits above the anchor, 142 dp up when at the top and 196 dp up
                    // otherwise, converted to pixels.
                    val yOffset = if (value.atTop) (-142).dpNumberToPx() else (-196).dpNumberToPx()
                    homeFragment.pendingDialog?.showAnchored(anchor, value.message, 0, yOffset)
                }
            }
            is HomeUiEvent.OpenProductBasket -> {
                // Same one-dialog rule as above: the previous dialog is dismissed before the
                // basket sheet replaces it.
                homeFragment.currentDialog?.dismiss()
                homeFragment.currentDialog = ProductBasketBottomSheetDialog.showDialog(homeFragment.childFragmentManager) { result ->
                    Timber.d("ProductBasketResult : $result")
                    // The basket result is handed back through the event's own callback.
                    value.onResult(result)
                }
            }
            is HomeUiEvent.NoticePopup -> {
                // The notice data is mapped to the popup model before the sheet is shown.
                homeFragment.currentDialog?.dismiss()
                homeFragment.currentDialog = NoticePopupBottomSheetDialog.show(homeFragment.childFragmentManager, value.noticeData.toNoticePopupModel()) { result ->
                    Timber.d("NoticePopupResult : $result")
                    value.onResult(result)
                }
            }
            is HomeUiEvent.MarketingPopup -> {
                // Replaces any open dialog with the marketing dialog built from the event's data.
                homeFragment.currentDialog?.dismiss()
                homeFragment.currentDialog = MarketingDialog.showDialog(homeFragment.childFragmentManager, value.marketingData.toMarketingPopup()) { result ->
                    Timber.d("NoticePopupResult : $result")
                    value.onResult(result)
                }
            }
            is HomeUiEvent.ReplaceOtp -> {
                // Replaces any open dialog with the OTP replacement dialog; its result goes back
                // through the event.
                homeFragment.currentDialog?.dismiss()
                homeFragment.currentDialog = ReplaceOtpDialog.show(homeFragment.childFragmentManager) { result ->
                    Timber.d("ReplaceOtpDialog : $result")
                    value.onResult(result)
                }
            }
            HomeUiEvent.DefaultAction -> {
                // Passes the fixed value 3 to the fragment's scroll control.
                homeFragment.controlScrollPosition(3)
            }
            HomeUiEvent.EmptyAction -> {
                // Posting defers the dispatch until the RecyclerView's current message-queue work,
                // such as a pending layout pass, has run.
                homeFragment.binding.recyclerView.post {
                    ViewDispatcher.dispatch(homeFragment.binding.recyclerView, ViewDispatcher.VIEW_CODE, arrayOf<Any?>(0))
                }
            }
            is HomeUiEvent.LoginUpdated -> {
                // Ends the pull-to-refresh state on every login update, including when no login
                // event is attached.
                homeFragment.binding.swipeRefresh.completeRefresh()
                when (val loginProperty = value.loginEvent) {
                    is LoginEvent.Login -> {
                        // Both login variants feed the same two fields to the tooltip control.
                        homeFragment.tooltipControl(loginProperty.mainUptnIconMsgYnAlt, loginProperty.mainUptnIconMsg)
                    }
                    is LoginEvent.LoginAlt -> {
                        homeFragment.tooltipControl(loginProperty.mainUptnIconMsgYnAlt, loginProperty.mainUptnIconMsg)
                    }
                    // A null login event only ends the refresh and shows no tooltip.
                    null -> {}
                }
            }
            is HomeUiEvent.GoLogin -> {
                // destId is the login type's enum name when the required certificate exists; the
                // missing-certificate cases navigate elsewhere and return, so observeResult is
                // never reached for them.
                val destId = when (val loginType = value.loginType) {
                    LoginType.ONESIGN_PASSWORD, LoginType.ONESIGN_FACE, LoginType.ONESIGN_PATTERN, LoginType.ONESIGN_BIO -> {
                        // One-sign login types check the first use case's issue status; for
                        // example ONESIGN_FACE with status Ok yields "ONESIGN_FACE".
                        when (homeFragment.getHanaCertLoginNavigationRequirementsUseCase().issueStatus) {
                            OneSignIssueStatus.Ok -> loginType.name
                            OneSignIssueStatus.NotFoundCert -> {
                                homeFragment.appNavController.navigateForJson(StringDecoder.decodeStringF(1606525937, byteArrayOf(), 1173481460, 785863989, 303737327, false))
                                return
                            }
                        }
                    }
                    // The remaining types are checked against the PinSign25 issue status instead.
                    LoginType.PIN_NUMBER, LoginType.FINCERT, LoginType.JOINTCERT, LoginType.ID_PW, LoginType.PINSIGN
                    -> {
                        when (homeFragment.getPinSign25CertLoginNavigationRequirementsUseCase().issueStatus) {
                            PinSign25IssueStatus.Ok -> loginType.name
                            PinSign25IssueStatus.NotFoundCert -> {
                                // With no certificate found, navigates to a decoded screen and
                                // skips observeResult.
                                homeFragment.appNavController.navigateForJson(StringDecoder.decodeStringD(-695416717, -1812342584, byteArrayOf(), -1982217013, false))
                                return
                            }
                        }
                    }
                    // With no login type, the observer is still set up, but with a null
                    // destination.
                    null -> {
                        homeFragment.appNavController.observeResult(null)
                        return
                    }
                }
                // Reached only when a certificate check returned Ok.
                homeFragment.appNavController.observeResult(destId)
            }
        }
    }
}
