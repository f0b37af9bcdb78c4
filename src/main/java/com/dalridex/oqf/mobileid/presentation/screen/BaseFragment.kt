/*
 * An open Fragment base class that wires the shared setup for Mobile ID screens: a suspend checker
 * built in onCreate, screen-event tracking started in onViewCreated, and a foldable-state
 * StateFlow fed from WindowInfoTracker. Subclasses call its helpers to request access through the
 * checker, toggle FLAG_SECURE, apply window insets, show dialogs and toasts, and navigate or close
 * the flow. Closing the flow pops the whole back stack and finishes the activity. The wallet and
 * home exits also broadcast inside the app's own package before closing. Any session-expired
 * dialog passes through the String showCommonDialog, which also notifies issuanceService.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.uicomponent.base.common.Hana1QCustomDialog
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AppNavigator
import unnamed.DialogFactory
import unnamed.FragmentPermissionHost
import unnamed.FragmentSupportFactory
import unnamed.IssuanceService
import unnamed.NameUtils
import unnamed.OneSignFaceImpl
import unnamed.STLbgcz
import unnamed.ScreenEventTracker
import unnamed.SuspendBooleanChecker
import unnamed.ToastPresenter
import unnamed.UiText
import unnamed.collectRepeatOnStarted
import unnamed.resolveString

/**
 * Mobile ID 영역의 공통 Fragment 기반 클래스.
 * 플로우 단위 화면에서 재사용되는 권한 요청과 Dialog 노출 처리를 담당한다.
 */
open class BaseFragment : Fragment() {

    /**
     * Last screen ID sent to maxyManager, used to drop repeated tracking of the same ID; null
     * means nothing has been tracked for the current view.
     */
    private var maxyScreenId: String? = null
    /**
     * Tri-state: null means no block is pending; otherwise it holds whether FLAG_SECURE was
     * already set before blockScreenCapture first ran.
     */
    private var screenCaptureBlocked: Boolean? = null
    /**
     * Assigned in onCreate, so the permission helpers throw UninitializedPropertyAccessException
     * if they are called before that.
     */
    private lateinit var sessionChecker: SuspendBooleanChecker

    @Inject
    lateinit var appNavController: AppNavigator

    @Inject
    lateinit var maxyManager: ScreenEventTracker

    private val issuanceService: IssuanceService = IssuanceService()

    /**
     * Starts at UNKNOWN and is only written by trackFoldableDeviceState; callers read it through
     * the read-only foldableDeviceState.
     */
    private val _foldableDeviceState = MutableStateFlow(FoldableDeviceState.UNKNOWN)
    val foldableDeviceState: StateFlow<FoldableDeviceState> = _foldableDeviceState.asStateFlow()

    /**
     * Fragment 진입 직후 OneSign 권한 체커를 준비한다.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The checker is built from this fragment, a single STLbgcz-derived tag and a factory over
        // childFragmentManager, so any UI it adds belongs to this fragment.
        val activityHost = FragmentPermissionHost(this)
        val tags = arrayOf(
            STLbgcz.STLbgdv(-1693066948, 587095457, byteArrayOf(), 1693109613, -1297178325, false)
        )
        val context = requireContext()
        val fragmentFactoryHolder = FragmentSupportFactory(context, childFragmentManager)

        sessionChecker = OneSignFaceImpl(
            activityHost,
            tags,
            fragmentFactory = fragmentFactoryHolder,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance outlives its view, for example when it comes back from the back
        // stack, so clearing the ID lets the new view be tracked again instead of being skipped as
        // a duplicate.
        maxyScreenId = null
        updateMaxyScreenId(getMaxyScreenId())
        trackFoldableDeviceState()
    }

    /**
     * 기본 padding으로 WindowInsets를 적용한다.
     */
    fun applyWindowInsets(root: View, applyBottomInset: Boolean = true) {
        // The starting padding is captured once so that each inset dispatch adds to the same base
        // and never builds up; for example, a top of 16 with a 24 status bar stays at 40 on every
        // pass.
        val initialLeftPadding = root.paddingLeft
        val initialTopPadding = root.paddingTop
        val initialRightPadding = root.paddingRight
        val initialBottomPadding = root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            // 기본 Insets
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            val params = v.layoutParams
            // The bottom navigation inset is added only when the caller allows it and the view
            // fills its parent's height; otherwise the bottom stays at its initial padding.
            val isMatchParentHeight = params?.height == ViewGroup.LayoutParams.MATCH_PARENT

            v.updatePadding(
                left = initialLeftPadding,
                top = initialTopPadding + systemBars.top,
                right = initialRightPadding,
                bottom = initialBottomPadding +
                    (if (applyBottomInset && isMatchParentHeight) navigationBars.bottom else 0)
            )

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Asks for a fresh dispatch so the listener runs even if insets were already applied to
        // this view.
        ViewCompat.requestApplyInsets(root)
    }

    /**
     * 카메라 권한 보유 여부를 확인한다.
     */
    suspend fun hasCameraPermission(): Boolean {
        // Delegates straight to sessionChecker.checkAvailable().
        return sessionChecker.checkAvailable()
    }

    /**
     * 카메라 권한을 요청한다.
     *
     * @return 카메라 사용 허용 여부
     */
    suspend fun requestCameraPermission(): Boolean {
        // Delegates to sessionChecker.checkEnabled(), whose result decides which callback the
        // overload below runs.
        return sessionChecker.checkEnabled()
    }

    /**
     * 카메라 권한을 요청하고 결과에 따라 콜백을 호출한다.
     */
    fun requestCameraPermission(
        onGranted: () -> Unit,
        onDenied: () -> Unit = {},
    ) {
        // The coroutine is tied to the view lifecycle, so neither callback runs once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            if (requestCameraPermission()) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }

    fun blockScreenCapture() {
        val window = activity?.window ?: return
        // Only the first call records the prior state; repeated calls keep the original value, so
        // a restore returns to the state from before any blocking.
        if (screenCaptureBlocked == null) {
            screenCaptureBlocked = (window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun restoreScreenCaptureBlock() {
        val window = activity?.window ?: return
        // Does nothing without a prior blockScreenCapture; the flag is cleared only if it was not
        // already set beforehand.
        val previousBlocked = screenCaptureBlocked ?: return
        if (!previousBlocked) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        screenCaptureBlocked = null
    }

    private fun trackFoldableDeviceState() {
        // Reset on each new view so that readers see UNKNOWN until the first layout info arrives.
        _foldableDeviceState.value = FoldableDeviceState.UNKNOWN
        val hasDeviceFeature = requireContext().packageManager.hasSystemFeature(
            STLbgcz.STLbgdt(byteArrayOf(), -1748202912, -1740888409, 1074226540, -725127583, false)
        )
        // 화면 레이아웃 정보의 FoldingFeature 유무로 접힘 상태를 판단한다.
        WindowInfoTracker.getOrCreate(requireContext())
            .windowLayoutInfo(requireActivity())
            .map { layoutInfo ->
                when {
                    // A visible FoldingFeature maps to UNFOLDED. Without one, a device reporting
                    // the STLbgcz-derived system feature counts as FOLDED, and any other device as
                    // NON_FOLDABLE.
                    layoutInfo.displayFeatures.any { it is FoldingFeature } -> FoldableDeviceState.UNFOLDED
                    hasDeviceFeature -> FoldableDeviceState.FOLDED
                    else -> FoldableDeviceState.NON_FOLDABLE
                }
            }
            .distinctUntilChanged()
            .collectRepeatOnStarted(viewLifecycleOwner, FlowCollector { state ->
                _foldableDeviceState.value = state
            })
    }

    /**
     * 현재 Fragment를 닫는다.
     */
    fun closeCurrentFragment() {
        // popBackStackImmediate returns false when there is nothing to pop, so it falls back to
        // the activity's back dispatcher.
        if (!parentFragmentManager.popBackStackImmediate()) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * 백스택을 비우고 현재 Activity를 종료한다.
     */
    fun closeFlow() {
        // Popping after the state is saved throws IllegalStateException, so the pop is skipped
        // then, but the activity is still finished.
        if (!parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        activity?.finish()
    }

    /**
     * Navigates home first, then broadcasts the close request, then closes this flow.
     */
    fun navigateToMainHomeAndCloseMobileIdActivities() {
        navigateToMainHome()
        // 앱 내부로 Mobile ID Activity 종료 요청을 보낸다.
        val context = requireContext()
        val intent = Intent(STLbgcz.STLbgds(1077797308, 96770562, -651610699, byteArrayOf(), false))
        // Limiting the broadcast to this app's package keeps it within the app.
        intent.setPackage(requireContext().packageName)
        context.sendBroadcast(intent)
        closeFlow()
    }

    /**
     * UNKNOWN and NON_FOLDABLE both give false; only the two real fold states count.
     */
    fun isFoldDevice(): Boolean =
        foldableDeviceState.value == FoldableDeviceState.FOLDED ||
            foldableDeviceState.value == FoldableDeviceState.UNFOLDED

    fun isFolded(): Boolean =
        foldableDeviceState.value == FoldableDeviceState.FOLDED

    fun isUnfolded(): Boolean =
        foldableDeviceState.value == FoldableDeviceState.UNFOLDED

    fun observeFoldableDeviceState(onStateChanged: (FoldableDeviceState) -> Unit) {
        // Delivers the current state and every later change to the callback while the view
        // lifecycle allows collection.
        foldableDeviceState.collectRepeatOnStarted(viewLifecycleOwner, FlowCollector { state ->
            onStateChanged(state)
        })
    }

    fun updateMaxyScreenId(screenId: String) {
        // Tracking is skipped silently until maxyManager has been injected.
        if (!this::maxyManager.isInitialized) return
        // 추적 대상에서 제외되는 화면 ID
        if (screenId == STLbgcz.STLbgds(563369768, 1551884584, 2113144612, byteArrayOf(), false)) {
            return
        }
        // The same ID twice in a row is reported once; onViewCreated clears the last ID so that
        // each new view reports again.
        if (maxyScreenId == screenId) {
            return
        }
        maxyScreenId = screenId
        maxyManager.trackFragmentEvent(this, System.currentTimeMillis(), screenId)
    }

    /**
     * Subclasses may override this; by default the ID is derived from the runtime class's simple
     * name through NameUtils.
     */
    open fun getMaxyScreenId(): String {
        return NameUtils.fragmentKeyFor(this::class.simpleName)
    }

    fun navigateToScreen(screenId: String) {
        appNavController.navigate(screenId)
    }

    /**
     * Uses the same STLbgcz-derived screen ID as the session-expired dialog's confirm action, but
     * also broadcasts the close request.
     */
    fun navigateToWalletAndCloseMobileIdActivities() {
        navigateToScreen(
            STLbgcz.STLbgdu(37650631, byteArrayOf(), -1912044581, -218511750, 371439470, false)
        )
        // 앱 내부로 Mobile ID Activity 종료 요청을 보낸다.
        val context = requireContext()
        val intent = Intent(STLbgcz.STLbgds(1077797308, 96770562, -651610699, byteArrayOf(), false))
        intent.setPackage(requireContext().packageName)
        context.sendBroadcast(intent)
        closeFlow()
    }

    /**
     * 메인 홈으로 이동한다.
     */
    fun navigateToMainHome() {
        appNavController.navigateToMainHome()
    }

    /**
     * 공통 Dialog를 생성해 노출.
     *
     * UiText 기반 dialog generator.
     */
    fun showCommonDialog(
        title: UiText? = null,
        message: UiText,
        positiveButtonText: UiText,
        negativeButtonText: UiText? = null,
        buttonRatio: DialogButtonRatio = DialogButtonRatio.WEIGHT_5_5,
        cancelable: Boolean = false,
        tag: String? = null,
        onPositiveClick: () -> Unit = {},
        onNegativeClick: () -> Unit = {},
        onDismiss: (() -> Unit)? = null
    ): Hana1QCustomDialog? {
        // Each UiText is resolved with requireContext, so this throws if the fragment is not
        // attached; null title and negative text stay null.
        return showCommonDialog(
            title = title?.resolveString(requireContext()),
            message = message.resolveString(requireContext()),
            positiveButtonText = positiveButtonText.resolveString(requireContext()),
            negativeButtonText = negativeButtonText?.resolveString(requireContext()),
            buttonRatio = buttonRatio,
            cancelable = cancelable,
            tag = tag,
            onPositiveClick = onPositiveClick,
            onNegativeClick = onNegativeClick,
            onDismiss = onDismiss
        )
    }

    /**
     * Dialog를 생성해 노출.
     */
    fun showCommonDialog(
        title: String? = null,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String? = null,
        buttonRatio: DialogButtonRatio = DialogButtonRatio.WEIGHT_5_5,
        cancelable: Boolean = false,
        tag: String? = null,
        onPositiveClick: () -> Unit = {},
        onNegativeClick: () -> Unit = {},
        onDismiss: (() -> Unit)? = null
    ): Hana1QCustomDialog {
        // 세션 만료 메시지인 경우 별도 처리
        if (message == getString(R.string.mobile_id_server_session_expired_message)) {
            // Comparison is by exact text, so any dialog whose message equals the session-expired
            // string resource notifies issuanceService before it is shown.
            issuanceService.onSessionExpired()
        }
        // The dialog is created on childFragmentManager, so it belongs to this fragment's
        // lifetime.
        return DialogFactory.createDialog(
            childFragmentManager,
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            buttonRatio,
            cancelable,
            tag,
            onPositiveClick,
            onNegativeClick,
            onDismiss
        )
    }

    /**
     * UiText 기반 커스텀 토스트 노출.
     */
    fun showCustomToast(message: UiText) {
        // No toast is shown when the fragment has no activity.
        activity?.let { act ->
            ToastPresenter.showToast(act, message.resolveString(requireContext()))
        }
    }

    /**
     * 서버 발급 세션 만료 코드가 감지되면 확인 다이얼로그를 띄우고 Flow를 종료한다.
     */
    fun handleServerSessionExpiredIfNeeded(resultCode: String?): Boolean {
        // Surrounding whitespace is trimmed before the comparison; a null resultCode never
        // matches, so it returns false.
        val shouldExpireSession = resultCode
            ?.trim() == STLbgcz.STLbgds(-1996375840, 1023664053, 306254054, byteArrayOf(), false)

        if (!shouldExpireSession) {
            return false
        }

        showServerSessionExpiredDialogAndCloseFlow()
        // Returns true once the code matches, even when the dialog is then skipped because the
        // fragment is not added.
        return true
    }

    /**
     * 서버 발급 세션 만료 시 공통 확인 다이얼로그를 노출하고, 확인 시 화면 이동 후 Flow를 종료.
     */
    fun showServerSessionExpiredDialogAndCloseFlow() {
        // getString and the dialog need an attached fragment, so nothing happens when it is not
        // added.
        if (!isAdded) {
            return
        }

        val message = getString(R.string.mobile_id_server_session_expired_message)
        val confirmText = getString(R.string.mobile_id_confirm)

        // This message is the session-expired string, so the String overload also calls
        // issuanceService.onSessionExpired() before the dialog appears.
        showCommonDialog(
            message = message,
            positiveButtonText = confirmText,
            cancelable = false,
            onPositiveClick = {
                navigateToScreen(
                    STLbgcz.STLbgdu(37650631, byteArrayOf(), -1912044581, -218511750, 371439470, false)
                )
                closeFlow()
            }
        )
    }
}
