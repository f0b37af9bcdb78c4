/*
 * Routes UI destinations emitted by a view model to the fragment's handlers, so the web screen can
 * open dialogs, scanners, settings screens and other screens. handleUiEvent maps each Destination
 * subtype to one handler. Dock-bar, scroll-button, exit-dialog and web-login events are forwarded
 * to shared view models instead of being handled here. GetCurrentDockBarTabType is answered
 * through the event's own callback, and Reload acts directly on the held web view.
 * handleUiOnceEventOnResumed is a narrower path that reacts only to MobileIdQrScanStart and
 * ignores every other destination.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import com.dalridex.oqf.app.feature.web.presentation.WebType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Destination
import unnamed.FragmentWebBinding
import unnamed.MainScreenAction
import unnamed.ShareUtils
import unnamed.StringDecoder

/**
 * Hilt injects this fragment through the generated base class, which is parameterised with the
 * view binding type the fragment inflates.
 */
@AndroidEntryPoint
class WebFragment :
    Hilt_WebFragment<FragmentWebBinding>() {

    /**
     * The Reload branch calls this property directly, so it must be assigned before any Reload
     * destination arrives. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var webView: Hana1QWebView


    /**
     *  UI Event Observing : ViewModel 에서 발생되는
     *  UI Event(요구사항 - Dialog, Activity 전환, Toast 메세지 등) 별 처리를 담당합니다.
     *  */
    private fun handleUiEvent(event: Destination) {
        // Kotlin tests the is-checks from top to bottom and runs only the first match. If one
        // Destination subtype ever extends another, the earlier branch takes it.
        when (event) {
            is Destination.ShowAlert -> showAlert(event)
            is Destination.Idle -> openAppReview(event)
            is Destination.RequestActivity -> requestActivity(event)
            is Destination.Payment -> handleZeroPay(event)
            is Destination.Action -> handleOneSignEvent(event)
            is Destination.Request2 -> handlePinSignEvent(event)
            is Destination.QRBarCodeScan -> handleScan(event)
            is Destination.OverseasNfcCall -> callNFCForOverseas(event)
            is Destination.VoiceSearch -> handleVoiceSearch(event)
            is Destination.ShareInfoSMS -> handleShareInfoSMS(event)
            is Destination.CaptureView -> handleCaptureView(event)
            is Destination.RequestAuth2 -> requestAuth(event)
            is Destination.Login -> goLogin(event)
            is Destination.GlnEvent -> handleGLNEvent(event)
            is Destination.WebUiDockBarChangeEvent -> {
                // The safe call means the mode change is silently dropped when no dock bar view
                // model is attached.
                dockBarViewModel?.changeDockBarMode(event.mode)
            }
            is Destination.WebUiDockBarEvent -> {
                // The event's visibility and animation flags are repackaged into a
                // MainScreenAction, so the dock bar view model receives one action object rather
                // than raw booleans.
                dockBarViewModel?.sendDockBarVisibleEvent(
                    MainScreenAction.DockBarVisible(event.isVisible, event.isWithAnimation)
                )
            }
            is Destination.WebUiScrollBtnEvent -> {
                // Like the other mainViewModel calls, this does nothing when mainViewModel is
                // null.
                mainViewModel?.controlScrollBtn(event.isVisible)
            }
            is Destination.ShowAppExitDialog -> {
                // The exit dialog is raised by the main view model rather than by this fragment,
                // so its display is decided there.
                mainViewModel?.showAppExitDialog()
            }
            is Destination.ConsultingAction -> handleVideoConsultingEvent(event)
            is Destination.OpenKeypad -> openKeypad(event)
            is Destination.CloseKeypad -> closeKeypad(event)
            is Destination.ResultKind -> handleKeyboard(event)
            is Destination.DevelopmentOpen -> handleDevelopmentOpen(event)
            is Destination.WebLogin -> hostViewModel.sendWebLoginEvent(event)
            is Destination.UnitCallbacks -> handleLoginSession(event)
            is Destination.IxmeRioEvent2 -> showIxmeRio(event)
            is Destination.OpenZallanixRealRe -> openZallanixRealRe(event)
            is Destination.ClosePopUp -> closeZallanixPopUp(event)
            is Destination.OpenQRAuth -> openQRAuth(event)
            is Destination.OpenGovDocumentWeb -> openGovDocumentWeb(event)
            is Destination.OpenWebBrowser -> openWebBrowser(event)
            is Destination.PartnerWeb -> handlePartnerWeb(event)
            is Destination.ExternalWeb -> handleExternalWeb(event)
            is Destination.BizPayPartner -> handleBizPayPartner(event)
            is Destination.BizPayFullPopup -> handleBizPayFullPopup(event)
            is Destination.ChatbotWeb -> handleChatbotWeb(event)
            is Destination.CheckDocumentImageList -> checkDocumentImageList(event)
            is Destination.InstallUsimApp -> installUSIMApp(event)
            is Destination.GetQuickMenu -> getQuickMenu(event)
            is Destination.SetQuickMenu -> setQuickMenu(event)
            is Destination.Empty -> toggleScreenOrientation()
            is Destination.ReRegisterFaceCertWithEmpty -> reRegisterFaceCertWithEmpty(event)
            is Destination.ShowDialog -> showDialog(event)
            is Destination.NavigationAction -> navigateTo(event)
            is Destination.SystemSettings -> goSystemSettings(event)
            is Destination.Loading -> loading(event)
            is Destination.MobileIdIcScan -> handleMobileIdIcScan(event)
            is Destination.RaonMobileIdIcScan -> handleRaonMobileIdIcScan(event)
            is Destination.MobileIdQrScan -> handleMobileIdQrScan(event)
            is Destination.MobileIdFaceAuth -> handleMobileIdFaceAuth(event)
            is Destination.ShowMessage -> showMessage(event)
            is Destination.ShowOcrResult -> showOcrResult(event)
            is Destination.ShowOcrForOverseas -> showOcrForOverseas(event)
            is Destination.GetOcrData -> getOcrData(event)
            is Destination.ShowMobileId -> showMobileId(event)
            is Destination.RegisterSimplePin -> registerSimplePin(event)
            is Destination.SetSecureWindow -> setSecureScreen(event)
            is Destination.StartHanaMember -> startHanaMember(event)
            is Destination.Dismiss -> openFullMenu()
            is Destination.SelectMultiplePictures -> selectMultiplePictures(event)
            is Destination.SelectPicture -> selectPicture(event)
            is Destination.MobileIdQrScanStart -> handleMobileIdSecurePin(event)
            is Destination.GetSingleContact -> getSingleContact(event)
            is Destination.ShowInAppReview -> showInAppReview(event)
            is Destination.ScanRequest -> handleSmartPass(event)
            is Destination.ChannelOp -> handleGovBenefitWeb(event)
            is Destination.SystemSettingsNotification -> handleNotificationChannelEvent(event)
            is Destination.RegisterLocalNotification -> registerLocalNotification(event)
            is Destination.ShowErrorDialog -> showErrorDialog(event)
            is Destination.ClearWebViewCache -> clearWebViewCache()
            is Destination.Reload -> webView.reload()
            is Destination.GetDocumentData -> getDocumentData(event)
            is Destination.GetCurrentDockBarTabType -> {
                // Only the main pod reports the dock bar's selected tab
                if (webType == WebType.MainPod) {
                    // Reading the property once into a local val lets the compiler smart-cast it
                    // to non-null. It also keeps the null check and the later read on the same
                    // object.
                    val dockBar = dockBarViewModel
                    // A main pod without an attached dock bar falls through to the same fallback
                    // value that non-main pods receive.
                    if (dockBar != null) {
                        // The caller gets the tab type the dock bar view model currently reports
                        // as selected.
                        event.onResultValue(dockBar.selectedTabType)
                    } else {
                        // The fallback is produced by StringDecoder from fixed arguments and an
                        // empty byte array. It is identical to the one in the non-main-pod branch,
                        // so callers cannot tell these two cases apart.
                        event.onResultValue(
                            StringDecoder.decode(1544154586, ByteArray(0), -1560085022, 2113262557, 882272069, false)
                        )
                    }
                } else {
                    // Every path through this branch invokes onResultValue exactly once, so a
                    // caller waiting on the callback always gets one answer.
                    event.onResultValue(
                        StringDecoder.decode(1544154586, ByteArray(0), -1560085022, 2113262557, 882272069, false)
                    )
                }
            }
            is Destination.GoMarketApp -> goMarketApp(event)
            is Destination.ExternalAppOrMarketApp -> goExternalAppOrMarketApp(event)
            is Destination.GoAppDetailsSettings -> goAppDetailsSettings(event)
            is Destination.VerifyMobileIdCardApp -> goVerifyMobileIdCardApp(event)
            is Destination.FaceEnableCheck -> isHanaFaceEnableDevice(event)
            is Destination.RevokeFaceInfo -> revokeFaceInfo(event)
            is Destination.ShowToast -> showToast(event.message)
            is Destination.CaptureScreen -> captureScreen(event)
            is Destination.GoAppNotificationSettings -> goAppNotificationSettings(event)
            is Destination.GoBatteryOptimizationSettings -> goBatteryOptimizationSettings(event)
            is Destination.GoAdidSettings -> goAdidSettings(event)
            is Destination.BiometricEnroll -> handleBiometricEnroll(event)
            is Destination.ShareReceipt -> {
                // The share request is carried inside the event itself; this branch only supplies
                // the host activity.
                val request = event.request
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the event arrives, so the share cannot start from a detached fragment.
                val activity = requireActivity()
                // Sharing is delegated to ShareUtils with the activity as its context, so the
                // fragment keeps no state for this event.
                ShareUtils.shareReceipt(request, activity)
            }
        }
    }

    /**
     *  매번 이벤트를 처리하는 것이 아닌 일회성 이벤트만 처리합니다.
     * */
    private fun handleUiOnceEventOnResumed(event: Destination) {
        // Only MobileIdQrScanStart is acted on here, with the same handler handleUiEvent uses. The
        // empty else branch discards every other destination on this path.
        when (event) {
            is Destination.MobileIdQrScanStart -> handleMobileIdSecurePin(event)
            else -> {}
        }
    }
}
