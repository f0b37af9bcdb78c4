/*
 * Shows a PIN-entry bottom sheet that hosts a secure keypad as a child fragment and passes keypad
 * input to the view model. The host creates it through newInstance, which puts SignParams in the
 * arguments. onInitViews reads them back, starts the view model with them and then adds the
 * keypad. View-model UI events either clear the keypad or add it again. Each result event first
 * hides the sheet, then hands the result to the pin-sign callback, so the behavior is kept in a
 * field for that path.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadData
import com.dalridex.oqf.nshc.presentation.model.NFilterKeypadType
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import com.dalridex.oqf.nshc.presentation.ui.NFilterKeypadFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.NFilterEventListener
import unnamed.NFilterInput
import unnamed.PinSign25PinSigningBinding
import unnamed.STLbgcz
import unnamed.ServicesStatusKind
import unnamed.SignParams
import unnamed.StepResult
import unnamed.collectRepeatOnStarted
import unnamed.findPinSignCallback
import unnamed.hideAndAwait

/**
 * 전자서명 PIN 입력 Fragment.
 *
 * - [PinSign25PinSigningBinding] 바인딩
 * - [PinSign25PinSigningViewModel] 사용
 * - Arguments: [SignParams] 전달
 * - 하단 Bottom Sheet: 보안 키패드 표시
 */
@AndroidEntryPoint
internal class PinSign25PinSigningHalfFragment :
    BaseFragment<PinSign25PinSigningBinding>() {

    companion object {
        @JvmField
        val keypadTag: String = STLbgcz.STLbgdr(2094919435, -1736219042, byteArrayOf(), 679707421, false)

        @JvmField
        val TAG: String = STLbgcz.STLbgdo(-768703206, 1838163654, byteArrayOf(), false)

        /**
         * newInstance and readArguments build the bundle key from the same STLbgcz call, so they
         * must change together; if they differ, readArguments returns null and onInitViews fails
         * at requireNotNull.
         */
        fun newInstance(signParams: SignParams): PinSign25PinSigningHalfFragment {
            return PinSign25PinSigningHalfFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        STLbgcz.STLbgdq(-1900614724, byteArrayOf(), -585512735, 157340442, false),
                        signParams,
                    )
                }
            }
        }

        /**
         * Arguments에서 [SignParams] 추출.
         */
        private fun Bundle.readArguments(): SignParams? {
            val key: String = STLbgcz.STLbgdq(-1900614724, byteArrayOf(), -585512735, 157340442, false)
            // On API 33 and above the typed getParcelable overload is used; older versions fall
            // back to the untyped one, which is deprecated from that level.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(key, SignParams::class.java)
            } else {
                getParcelable(key)
            }
        }
    }

    /**
     * Stays null until onInitViews runs; the result collector uses a safe call, so a result
     * arriving earlier skips the hide step.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    private val viewModelLazy: Lazy<PinSign25PinSigningViewModel> = viewModels()

    override fun getViewModel(): PinSign25PinSigningViewModel = viewModelLazy.value

    override fun getBindingInflater(): (LayoutInflater) -> PinSign25PinSigningBinding {
        return PinSign25PinSigningBinding::inflate
    }

    override fun onCollectUiState(): Unit {
        getBinding().bind(getViewModel())
    }

    override fun onCollectUiEvent(): Unit {
        getViewModel().uiEvent.collectRepeatOnStarted(getViewLifecycleOwner()) { event ->
            Timber.d("Handle : $event")
            when (event) {
                // Pending clears whatever keypad is found under keypadTag, while Ready builds and
                // adds a new keypad fragment.
                ServicesStatusKind.Pending -> {
                    getSecureKeypad()?.clear()
                }
                ServicesStatusKind.Ready -> {
                    showSecureKeypad()
                }
            }
        }

        getViewModel().resultEvent.collectRepeatOnStarted(getViewLifecycleOwner()) { result ->
            Timber.d("Send result to host : $result")

            // The callback runs only after hideAndAwait returns, so the host receives the result
            // after the sheet hide has been requested.
            bottomSheetBehavior?.hideAndAwait()

            findPinSignCallback()?.onStepCompleted(result as StepResult)
        }
    }

    override fun onInitViews(savedInstanceState: Bundle?): Unit {
        val view = getBinding().frameLayout

        // Back presses go to onCloseClick instead of the default back handling; the callback is
        // tied to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(getViewLifecycleOwner()) {
            getViewModel().onCloseClick()
        }

        val newBottomSheetBehavior = BottomSheetBehavior.from(view)
        getBinding().divider.alpha = 0f

        val lifecycleOwner: LifecycleOwner = getViewLifecycleOwner()
        // Callbacks are registered only while the view lifecycle is not yet destroyed.
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int): Unit = Unit

                // For example, an offset of -1 (hidden) gives alpha 0, -0.4 gives 0.6, and 0.5
                // gives 1.5, which is clamped to 1.
                override fun onSlide(bottomSheet: View, slideOffset: Float): Unit {
                    // 숨김(-1)일 때 alpha 0, 접힘(0) 이상일 때 alpha 1
                    getBinding().divider.alpha = (slideOffset + 1f).coerceIn(0.0f, 1.0f)
                }
            }
            newBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

            // 뷰 수명주기가 끝나면 콜백 해제
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event): Unit {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the callback keeps onSlide, which reads the binding, from
                        // running after the view is destroyed.
                        newBottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
                    }
                }
            })
        }

        // 숨긴 상태에서 시작해 다음 프레임에 펼침
        newBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Posting defers expansion until after the current layout pass, so the sheet animates up
        // from the hidden state set just above.
        view.post {
            newBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetBehavior = newBottomSheetBehavior

        val signParams = arguments?.readArguments()
        // Missing or unreadable arguments throw IllegalArgumentException, using the message from
        // STLbgcz.
        val params = requireNotNull(signParams) {
            STLbgcz.STLbgdm(byteArrayOf(), 1148139055, -104382914, false)
        }
        Timber.d("Start $params")
        // The view model is started before the first keypad is added.
        getViewModel().start(params)

        showSecureKeypad()
    }

    private fun getSecureKeypad(): NFilterKeypadFragment? {
        val fragment = getChildFragmentManager().findFragmentByTag(keypadTag)
        return fragment as? NFilterKeypadFragment
    }

    private fun showSecureKeypad(): Unit {
        Timber.d(STLbgcz.STLbgdq(-807240327, byteArrayOf(), -358784037, 1166536694, false))
        // Each call builds a fresh keypad fragment with its own listener.
        val keypadData = NFilterKeypadData(NFilterKeypadType.NUM, 6)
        val keypadFragment = NFilterKeypadFragment.newInstance(keypadData)
        keypadFragment.listener = object : NFilterEventListener {
            // A shown event is routed to onInputChange and an updated event to onInputDone; cancel
            // and close events are ignored.
            override fun onFilterShown(event: NFilterInput): Unit {
                getViewModel().onInputChange(event)
            }

            override fun onFilterUpdated(event: NFilterInput): Unit {
                getViewModel().onInputDone(event)
            }

            override fun onFilterCancelled(): Unit = Unit

            override fun onFilterClosed(type: NFilterCloseType): Unit = Unit
        }
        val fragmentManager: FragmentManager = getChildFragmentManager()
        fragmentManager.commit {
            // The keypad is added under keypadTag so getSecureKeypad can find it. commit schedules
            // the transaction without running it immediately, so a lookup made right away may
            // still miss the fragment.
            add(getBinding().fragmentContainer.id, keypadFragment, keypadTag)
        }
    }
}
