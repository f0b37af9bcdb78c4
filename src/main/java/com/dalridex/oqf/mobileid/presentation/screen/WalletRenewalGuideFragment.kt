/*
 * Shows the wallet renewal notice and walks the user through face authentication, then PIN entry,
 * before asking for renewal. The secondary button asks WalletRenewalGuideViewModel to prepare
 * authentication, and the view model answers with an OpenFaceAuthentication event whose args build
 * the selfie intent. A successful face result whose JSON flag is true opens the secure PIN keypad,
 * and a successful PIN calls requestRenewal; any other outcome clears the pending state. A
 * NavigateToComplete event stores the outcome in MobileIdFlowViewModel and swaps in the completion
 * screen. The isRenewalCompleted flag is shared across these steps to block repeated starts.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadData
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadResult
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.JsonResult
import unnamed.STLbgcz
import unnamed.SelfieCaptureRequest
import unnamed.WalletRenewalGuideBinding
import unnamed.collectRepeatOnStarted
import unnamed.createSelfieIntent
import unnamed.parseRenewalResult
import unnamed.setDebouncedClick

/**
 * 지갑 재발급 안내 Fragment.
 *
 * ## 담당
 * 재발급 검증/신청 오케스트레이션은 [WalletRenewalGuideViewModel]이 담당한다.
 * 이 Fragment는 안내 화면 렌더링, FACE 인증 Activity 실행, PIN Fragment 표시,
 * 화면 이동 이벤트 처리를 담당한다.
 *
 * 닫기 시 이 Fragment만 제거한다.
 */
@AndroidEntryPoint
class WalletRenewalGuideFragment : BaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws from the !! operator.
     */
    private var _binding: WalletRenewalGuideBinding? = null
    private val binding: WalletRenewalGuideBinding
        get() = _binding!!

    /**
     * Both view models are scoped to the host activity, so they outlive this fragment's view and
     * are the same instances other fragments of that activity get.
     */
    private val viewModel: WalletRenewalGuideViewModel by activityViewModels()
    private val flowViewModel: MobileIdFlowViewModel by activityViewModels()

    /**
     * Set true when the secondary button starts authentication, and cleared when face or PIN
     * stops, when PIN succeeds, or when the complete event arrives; while true, taps are ignored
     * and the button stays disabled.
     */
    private var isRenewalCompleted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding gets the view model and the view lifecycle owner, so bound expressions
        // observe data only while the view exists.
        _binding = WalletRenewalGuideBinding.inflate(inflater, container, false).apply {
            bind(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding before dropping the reference detaches the layout from the view model, so the
        // destroyed view is no longer updated.
        _binding?.unbind()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(binding.root)
        // Runs on every view creation, including when the view is rebuilt after returning through
        // the back stack.
        viewModel.loadRenewalInfo()
        collectUiFlow()

        binding.closeButton.setDebouncedClick {
            closeRenewalGuide()
        }

        binding.primaryButton.setDebouncedClick {
            // The deferral is recorded before the fragment is removed.
            viewModel.deferCurrentRenewalNotice()
            closeRenewalGuide()
        }

        binding.secondaryButton.setDebouncedClick {
            requestRenewalAuthentication()
        }
    }

    /** 상태가 이미 저장된 경우가 아니면 이 Fragment만 제거한다. */
    private fun closeRenewalGuide() {
        // A plain commit after state is saved throws IllegalStateException, so the close is
        // dropped instead and the guide stays on screen.
        if (parentFragmentManager.isStateSaved) return

        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    /** ViewModel이 전달하는 화면 상태와 이벤트를 Fragment 생명주기에 맞춰 반영한다. */
    private fun collectUiFlow() {
        collectRepeatOnStarted(viewModel.renewalUiState, viewLifecycleOwner) { uiState ->
            val guideText = uiState.guideText()
            binding.guideText.text = guideText
            binding.guideText.contentDescription = guideText
            // The spacer is hidden together with the primary button so no gap remains; the
            // secondary button is not affected by this flag.
            val hideBottomButtons = uiState.isButtonHidden()
            binding.primaryButton.isVisible = !hideBottomButtons
            binding.spacer.isVisible = !hideBottomButtons
        }

        // Each emission recomputes enablement from scratch, so the end of a load re-enables the
        // button only if no authentication run still holds the flag.
        collectRepeatOnStarted(viewModel.uiState, viewLifecycleOwner) { uiState ->
            // 로딩 중이거나 인증 진행 중에는 버튼 중복 클릭을 막는다.
            binding.secondaryButton.isEnabled = !uiState.isLoading && !isRenewalCompleted
        }

        collectRepeatOnStarted(viewModel.uiEvent, viewLifecycleOwner) { buttonEvent ->
            when (buttonEvent) {
                is WalletRenewalGuideViewModel.RenewalUiEvent.OpenFaceAuthentication -> openRenewalFaceAuth(buttonEvent.request)
                is WalletRenewalGuideViewModel.RenewalUiEvent.NavigateToComplete -> {
                    // Cleared before navigating so the button works again if the user comes back
                    // to this screen through the back stack.
                    isRenewalCompleted = false
                    flowViewModel.setRenewalCompleteUiState(
                        buttonEvent.isSuccess,
                        buttonEvent.errorCode,
                    )
                    // The same string is both the fragment tag and the back-stack entry name;
                    // commitAllowingStateLoss lets the event be handled even after state is saved,
                    // but the transaction is lost if the activity is later restored.
                    parentFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            WalletRenewalGuideCompleteFragment.newInstance(),
                            STLbgcz.STLbgdu(-2118601420, byteArrayOf(), -2062603020, 1466616601, -725839915, false),
                        )
                        .addToBackStack(
                            STLbgcz.STLbgdu(-2118601420, byteArrayOf(), -2062603020, 1466616601, -725839915, false),
                        )
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /** FACE 인증 결과 콜백을 받을 Activity Result Launcher. */
    private val faceAuthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (val renewalResult = parseRenewalResult(result.data, result.resultCode)) {
                is JsonResult.Success -> {
                    // The flag is read with a false default, so a Success whose JSON lacks the key
                    // falls through to stopRenewalAuthentication, just like a failure or a cancel.
                    if (renewalResult.json().optBoolean(
                            STLbgcz.STLbgdx(1796628685, 270125602, 1034148883, -1863229616, byteArrayOf(), false),
                            false,
                        )
                    ) {
                        openWalletPinAuth()
                        // Returning here skips the cleanup below, which keeps the pending
                        // authentication alive for the PIN step.
                        return@registerForActivityResult
                    }
                }

                is JsonResult.Failure, JsonResult.Loading, JsonResult.Canceled -> Unit
            }
            // Reached for every outcome except a flagged success.
            stopRenewalAuthentication()
        }

    /** 로딩 중이 아니고 인증이 진행 중이 아닐 때만 재발급 인증 준비를 요청한다. */
    private fun requestRenewalAuthentication() {
        // Checks the flag and the current loading value directly rather than relying only on the
        // disabled button, which guards against a tap that lands before the collector has updated
        // it.
        if (isRenewalCompleted || viewModel.uiState.value.isLoading) return

        isRenewalCompleted = true
        // Disabling right away covers the gap until uiState re-emits; prepareRenewalAuthentication
        // then leads to an OpenFaceAuthentication event.
        binding.secondaryButton.isEnabled = false
        viewModel.prepareRenewalAuthentication()
    }

    /** FACE 인증 화면으로 이동한다. */
    private fun openRenewalFaceAuth(request: WalletRenewalGuideViewModel.RenewalAuthArgs) {
        // Maps the args onto a VERIFY selfie request: the wallet token handle becomes serial, the
        // auth token handle becomes token, the transaction id becomes nonce and the response data
        // becomes sign.
        val intent = createSelfieIntent(
            SelfieCaptureRequest(
                type = FaceAuthType.VERIFY,
                serial = request.walletTokenHandle,
                token = request.authTokenHandle,
                nonce = request.transactionId,
                sign = request.responseData,
                purpose = STLbgcz.STLbgdt(byteArrayOf(), -77844839, -1543455861, 821770979, -393339004, false),
            ),
            requireContext(),
        )
        // The result comes back through faceAuthLauncher's callback.
        faceAuthLauncher.launch(intent)
    }

    /** FACE 성공 이후 PIN 보안 키패드 Fragment를 등록한다. 이미 등록돼 있으면 아무것도 하지 않는다. */
    private fun openWalletPinAuth() {
        // The keypad is tagged with EXTRA_STATE_KEY, so a second face result while it is showing
        // does not stack another keypad.
        val alreadyOpen = parentFragmentManager.findFragmentByTag(EXTRA_STATE_KEY) != null
        if (alreadyOpen) return

        val fragment = SecurePinKeypadFragment.createFromKeypadData(
            SecurePinKeypadData(
                6,
                baseAmount = STLbgcz.STLbgdr(-1643104072, -1655462338, byteArrayOf(), 292584127, false),
                appBarTitle = getString(R.string.mobile_id_pin_title),
                descriptionText = STLbgcz.STLbgdr(-1643104072, -1655462338, byteArrayOf(), 292584127, false),
                firstDisplayPinText = getString(R.string.mobile_id_pin_input_first),
            ),
        ).apply {
            // A successful PIN starts the renewal, while a failed PIN clears the pending state and
            // may re-enable the button.
            setListener(object : SecurePinKeypadFragment.PinResultListener {
                override fun onResult(result: SecurePinKeypadResult) {
                    if (result.success) {
                        completeRenewalAuthentication()
                    } else {
                        stopRenewalAuthentication()
                    }
                }
            })
        }

        // Replaces whatever is in fragment_container and records the change on the back stack, so
        // back returns to the previous content.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, EXTRA_STATE_KEY)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /** FACE/PIN까지 완료된 뒤 실제 재발급을 시작한다. */
    private fun completeRenewalAuthentication() {
        // Cleared before requestRenewal, whose outcome arrives later as a NavigateToComplete
        // event.
        isRenewalCompleted = false
        viewModel.requestRenewal()
    }

    /** FACE/PIN 단계 중단 시 pending 상태를 정리한다. */
    private fun stopRenewalAuthentication() {
        viewModel.clearPendingRenewalAuthentication()
        isRenewalCompleted = false
        // Re-enables the button only when no load is running; otherwise the uiState collector
        // enables it once loading ends.
        binding.secondaryButton.isEnabled = !viewModel.uiState.value.isLoading
    }

    companion object {
        @JvmField
        val EXTRA_RESULT_KEY: String =
            STLbgcz.STLbgdx(-380929496, 1107077704, -1183341436, 2125840212, byteArrayOf(), false)

        @JvmField
        val EXTRA_STATE_KEY: String =
            STLbgcz.STLbgdv(1162664211, -2071064739, byteArrayOf(), -1305195045, -132110181, false)

        /**
         * Returns true only when the value from STLbgdp, converted to Int, is positive.
         */
        fun isEnabled(): Boolean {
            return STLbgcz.STLbgdp(byteArrayOf(), 21660988, -1100603393, -1737965718, false).toInt() > 0
        }

        /**
         * Takes no arguments; the guide loads its own data through the activity-scoped view model
         * in onViewCreated.
         */
        fun newInstance(): WalletRenewalGuideFragment {
            return WalletRenewalGuideFragment()
        }
    }
}
