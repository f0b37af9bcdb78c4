/*
 * Shows a PIN keypad either as a full-screen layout or as a popup over a background layout, chosen
 * by whether the PIN data kind is FULL. onInitViews applies the PIN data as prepared by the view
 * model, sets visibility, click handling, the header view and delayed accessibility focus, and
 * then starts the view model. onCollectUiState reacts to each input step by updating the screen ID
 * and header subtitle, and resets the header when the confirmation step begins.
 * removeSelfFromParent detaches the fragment by popping the back stack, or else by removing it
 * directly.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.mobileid.presentation.model.PinNumberKind
import com.dalridex.oqf.mobileid.presentation.util.PinNumberHeaderView
import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.STLbgcz
import unnamed.collectWithLifecycle

@AndroidEntryPoint
class SecurePinKeypadFragment : Fragment() {

    @JvmField
    var currentHeaderView: PinNumberHeaderView? = null

    @JvmField
    val accessibilityDelegate = object : View.AccessibilityDelegate() {
    }

    private fun onCollectUiState() {
        getViewModel().inputStep.collectWithLifecycle(this, FlowCollector { step ->
            // PIN 입력 화면 ID 업데이트
            updatePinMaxyScreenId(step == SecurePinKeypadViewModel.InputStep.NEW_CONFIRM)

            // 확인 절차가 있을 때만 subTitle 변경
            if (!getViewModel().requiresPinConfirmation()) return@FlowCollector

            // 입력 단계에 맞는 subTitle로 교체
            getHeaderView()?.setSubTitle(getString(step.subTitleResId))

            if (step == SecurePinKeypadViewModel.InputStep.NEW_CONFIRM) {
                // 확인 모드 시작 시 에러와 입력 길이를 초기화하고 재정렬
                getHeaderView()?.setError(STLbgcz.STLbgdt(byteArrayOf(), 802124212, -972592757, 1508977787, -388785566, false))
                // Length 0 clears the entered-digit indicator so the confirmation entry starts
                // empty.
                getHeaderView()?.setLength(0)
                reAlign()
            }
        })
    }

    private fun onInitViews(savedInstanceState: Bundle?) {
        applyPinNumberData(getViewModel().prepareInitialPinData(getPinNumberData()))
        val isPinTypeFull = getPinNumberData().kind == PinNumberKind.FULL
        // FULL 종류일 때 전체 화면으로 표시
        val isBackgroundMode = isPinTypeFull
        setBottomMargin()
        setBackgroundMode(isBackgroundMode)
        setVisible(isBackgroundMode)
        setOnClick(isBackgroundMode)
        setHeaderView(getPinNumberData().kind)
        configureResetPasswordButton()
        setAccessibilityFocus(isBackgroundMode)
        // Called last, after the views and header are set up.
        getViewModel().start(getPinNumberData().maxLength, getPinNumberData().keypadType, getPinNumberData().purpose, getPinNumberData().birthday)
    }


    private fun removeSelfFromParent() {
        // parentFragmentManager throws when the fragment is not attached, so an unattached
        // fragment returns early.
        if (!isAdded) return

        // Any exception from the pop is turned into false so the direct removal below runs
        // instead.
        val popBackStack = runCatching {
            parentFragmentManager.popBackStackImmediate()
        }.getOrDefault(false)

        // 백스택에서 꺼내지 못했거나 아직 붙어 있으면 직접 제거
        if (!popBackStack || isAdded) {
            runCatching {
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitNowAllowingStateLoss()
            }.onFailure {
                // 즉시 커밋에 실패하면 비동기 커밋으로 제거
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun setAccessibilityFocus(isBackgroundMode: Boolean) {
        // The focus request waits 1500 ms in full-screen mode and 1000 ms in popup mode.
        val isDelay = if(isBackgroundMode) 1500L else 1000L
        // Launched in the view lifecycle scope, so it is cancelled if the view is destroyed before
        // the delay ends.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(isDelay)
            getBinding().accessibilityFocusView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
        getBinding().accessibilityFocusView.accessibilityDelegate = accessibilityDelegate
    }

    private fun setBackgroundMode( isBackgroundMode : Boolean){
        if(!isBackgroundMode){
            // Color 0 is fully transparent.
            getBinding().backgroundLayout.setBackgroundColor(0)
        }
    }


    private fun setHeaderView(pinNumberKind: PinNumberKind) {
        currentHeaderView = createHeaderView(pinNumberKind)
        // currentHeaderView was assigned a non-null value on the line above.
        addHeaderView(currentHeaderView!!)
        initHeaderView(currentHeaderView!!)
    }

    private fun setOnClick(isBackgroundMode: Boolean){
        if(isBackgroundMode){
            // The empty listener makes the layout clickable, so taps are absorbed instead of
            // reaching views behind it.
            getBinding().fullScreenLayout.setOnClickListener {  }
        }else{
            // Tapping the background outside the popup closes the keypad; the empty listeners on
            // the popup views keep taps inside the popup from doing so.
            getBinding().backgroundLayout.setOnClickListener {
                close()
            }
            getBinding().popupLayout.setOnClickListener {  }
            getBinding().popupContent.contentContainer.setOnClickListener {  }
        }
    }

    private fun setVisible(isBackgroundMode: Boolean){
        // Exactly one presentation is visible: fullScreenLayout alone, or popupLayout together
        // with backgroundLayout.
        if(isBackgroundMode){
            getBinding().fullScreenLayout.visibility = View.VISIBLE
            getBinding().popupLayout.visibility = View.GONE
            getBinding().backgroundLayout.visibility = View.GONE
        } else {
            getBinding().fullScreenLayout.visibility = View.GONE
            getBinding().popupLayout.visibility = View.VISIBLE
            getBinding().backgroundLayout.visibility = View.VISIBLE
        }
    }
}
