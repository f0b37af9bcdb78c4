/*
 * Shows the outcome of a face verification after a selfie capture and decides how the hosting
 * activity ends. It collects the verification view model's complete state and, on each state,
 * redraws the app bar, the Lottie result animation, the messages, the retry label and the
 * photo-update link. On success the activity finishes either when the one-shot animation ends or
 * after an 1800 ms fallback, and the close button stays disabled until one of them fires. The
 * retry button either restarts capture with a new SelfieCaptureFragment or ends the flow with a
 * result, depending on the failure case and retry limits, while closeRequested keeps the cancel
 * and close paths from running twice.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.presentation.model.FaceVerificationFailureCase
import com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel
import com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import unnamed.AuthLoggerInstance
import unnamed.STLbgcz
import unnamed.SelfieCaptureCompleteBinding
import unnamed.SelfieCaptureCompleteUiState
import unnamed.resolveText
import unnamed.setOnSingleClickListener

@AndroidEntryPoint
class SelfieCaptureCompleteFragment : Hilt_SelfieCaptureCompleteFragment() {

    companion object {
        const val maxRetries = 4
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding asserts non-null, so any view
     * access after the view is destroyed would throw, which is why the listener and job are torn
     * down before this is cleared.
     */
    private var binding: SelfieCaptureCompleteBinding? = null
    /**
     * Both view models are activity-scoped, so their state survives when retryCapture replaces
     * this fragment with a new capture screen.
     */
    private val captureViewModel by activityViewModels<SelfieCaptureViewModel>()
    private val verificationViewModel by activityViewModels<VerificationProcessingViewModel>()

    // 성공 애니메이션이 끝나기 전까지는 false 로 두어 닫기 버튼을 막는다.
    private var resultSuccess: Boolean = false

    /**
     * Kept so the previous success listener can be removed before a new one is added or the view
     * goes away; otherwise repeated emissions would stack listeners that each finish the activity.
     */
    private var animationListener: Animator.AnimatorListener? = null
    /**
     * The pending success fallback from scheduleSuccessAutoCloseFallback; cancelled on retry, on
     * cancel and in onDestroyView.
     */
    private var autoCloseJob: Job? = null
    /**
     * Set once a cancel or close path starts, so finishWithCanceledResult and requestCloseFlow
     * each act at most once; retryCapture clears it for the next attempt.
     */
    private var closeRequested: Boolean = false

    internal fun getBinding() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelfieCaptureCompleteBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = verificationViewModel
        }

        return getBinding().root
    }

    override fun onDestroyView() {
        // Listener removal needs the binding, so it runs before the binding is nulled.
        animationListener?.let {
            getBinding().animationView.removeAnimatorListener(it)
        }
        animationListener = null
        // Stops a pending fallback that would otherwise call getBinding after the view is gone.
        autoCloseJob?.cancel()
        autoCloseJob = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().root.applyWindowInsets()

        // Starts hidden; renderAppBar reveals it only when a state arrives that is neither pending
        // nor successful.
        getBinding().rootLayout.visibility = View.INVISIBLE

        // Tied to viewLifecycleOwner, so the callback goes away with the view; back cancels the
        // whole activity instead of returning to the capture screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithCanceledResult()
            }
        })

        getBinding().retryButton.setOnSingleClickListener {
            retryCapture()
        }

        getBinding().closeButton.setOnSingleClickListener {
            handleGoHomeClick()
        }
        getBinding().headerLayout.setOnSingleClickListener {
            finishWithCanceledResult()
        }
        getBinding().subtitleText.setOnSingleClickListener {
            showRegisterCancelConfirmDialog()
        }
        getBinding().guideText.setOnSingleClickListener {
            val uiState = verificationViewModel.completeUiState.value
            // The code is read from the current state at click time, trimmed, and used only if it
            // is exactly 4 characters, the same check renderPhotoUpdateAuthCode uses to enable
            // this link.
            uiState.photoUpdateAuthCode?.trim()?.takeIf { it.length == 4 }?.let { authCode ->
                PhotoUpdateBottomSheetFragment.show(
                    fragmentManager = parentFragmentManager,
                    authCode = authCode,
                    issuerVcTypeNumber = verificationViewModel.completeUiState.value.photoUpdateIssuerVcTypeNumber
                )
            }
        }
        collectCompleteUiFlow()
    }

    private fun collectCompleteUiFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the view lifecycle scope, so collection stops with the view. Each state
            // redraws everything; renderResultAnimation resets resultSuccess and rewrites the
            // close button's enabled state after renderAppBar has set it.
            verificationViewModel.completeUiState.collectLatest { uiState ->
                renderAppBar(uiState)

                renderResultAnimation(isSuccess = uiState.isSuccess)

                renderResultMessages(uiState = uiState)

                renderRetryButton(uiState = uiState)

                renderPhotoUpdateAuthCode(uiState = uiState)

                // Called on every successful emission; the guard inside
                // scheduleSuccessAutoCloseFallback returns once a fallback has completed or a
                // close was requested.
                if (uiState.isSuccess) {
                    scheduleSuccessAutoCloseFallback()
                }
            }
        }
    }

    private fun handleGoHomeClick() {
        if (canClose()) {
            navigateToMainHome()
        }
    }

    private fun canClose(): Boolean {
        val uiState = verificationViewModel.completeUiState.value
        return canCloseForState(uiState.isSuccess)
    }

    /**
     * Closing is blocked only while the state is successful and resultSuccess is still false; for
     * example isSuccess true with resultSuccess false gives false, and any failed state gives
     * true.
     */
    private fun canCloseForState(isSuccess: Boolean): Boolean {
        return when {
            isSuccess && resultSuccess.not() -> false
            else                             -> true
        }
    }

    /**
     * Limited when the state flag says so, or when a failed result can no longer be retried and
     * the failure count has reached the maximum; for example count 3, max 3, canRetry false and
     * isSuccess false gives true even with the flag off.
     */
    private fun isRetryLimitedCompleteState(uiState: SelfieCaptureCompleteUiState): Boolean {
        return uiState.shouldShowFaceRetryLimited ||
            (uiState.isSuccess.not() && uiState.canRetryFaceComparison.not() && uiState.faceComparisonFailureCount >= uiState.faceComparisonMaxRetryCount)
    }

    internal fun renderAppBar(uiState: SelfieCaptureCompleteUiState) {
        // Visible only for a settled failure; pending and successful states keep the layout
        // invisible.
        getBinding().rootLayout.visibility = if (uiState.isPending.not() && uiState.isSuccess.not()) View.VISIBLE else View.INVISIBLE
        val isRetryLimited = isRetryLimitedCompleteState(uiState)
        getBinding().closeButton.isEnabled = uiState.isPending.not() && canCloseForState(uiState.isSuccess)
        getBinding().closeButton.alpha = if (getBinding().closeButton.isEnabled) 1f else 0.5f
        // In register mode the close button is gone and the header and subtitle show instead,
        // unless retry is limited; for example register mode with the limit reached shows the
        // close button and hides both.
        getBinding().closeButton.isGone = uiState.isRegisterFaceAuth && isRetryLimited.not()
        getBinding().headerLayout.isVisible = uiState.isRegisterFaceAuth && isRetryLimited.not()
        getBinding().subtitleText.isVisible = uiState.isRegisterFaceAuth && isRetryLimited.not()
    }

    internal fun renderResultMessages(uiState: SelfieCaptureCompleteUiState) {
        getBinding().counterText.text = uiState.resultTitle.resolveText(requireContext())
        getBinding().timerText.text = uiState.resultSubTitle.resolveText(requireContext())
        getBinding().descriptionText.text = uiState.resultDescription.resolveText(requireContext())
        getBinding().resultFailCountText.text = uiState.resultFailCount.resolveText(requireContext())
        getBinding().footerText.text = uiState.resultErrorCode.resolveText(requireContext())
        getBinding().faceRetryLimitedText.text = uiState.faceRetryLimitedMessage.resolveText(requireContext())

        // The texts are read back after resolving so that a blank resolved string hides its view
        // below.
        val resultSubTitleText = getBinding().timerText.text
        val resultDescriptionText = getBinding().descriptionText.text
        val resultFailCountText = getBinding().resultFailCountText.text
        val resultErrorText = getBinding().footerText.text

        getBinding().timerText.isVisible = uiState.isSuccess.not() && uiState.shouldShowFaceRetryLimited.not() && resultSubTitleText.isNotBlank()
        // The fail count is hidden for CASE3, the description shows only for CASE2, and the footer
        // shows only for CASE2 and CASE3; all of them stay hidden on success or while the
        // retry-limited message is shown.
        getBinding().resultFailCountText.isVisible = uiState.isSuccess.not() && uiState.shouldShowFaceRetryLimited.not() && uiState.faceVerificationFailureCase != FaceVerificationFailureCase.CASE3 && resultFailCountText.isNotBlank()
        getBinding().descriptionText.isVisible = uiState.isSuccess.not() && uiState.shouldShowFaceRetryLimited.not() && uiState.faceVerificationFailureCase == FaceVerificationFailureCase.CASE2 && resultDescriptionText.isNotBlank()
        getBinding().resultErrorText.isVisible = uiState.shouldShowFaceRetryLimited
        getBinding().faceRetryLimitedText.isVisible = uiState.shouldShowFaceRetryLimited
        getBinding().footerLayout.isVisible = uiState.isSuccess.not() && uiState.faceVerificationFailureCase in setOf(FaceVerificationFailureCase.CASE2, FaceVerificationFailureCase.CASE3) && resultErrorText.isNotBlank()
        getBinding().bodyLayout.isVisible = uiState.shouldShowBodyLayout
        getBinding().resultBodyLayout.isVisible = uiState.isSuccess.not() && uiState.faceVerificationFailureCase == FaceVerificationFailureCase.CASE3
    }

    internal fun renderPhotoUpdateAuthCode(uiState: SelfieCaptureCompleteUiState) {
        val authCode = uiState.photoUpdateAuthCode
        // Only a failed state with a code of exactly 4 characters after trimming enables the link;
        // a null code makes the length comparison false.
        val shouldShow = uiState.isSuccess.not() && authCode?.trim()?.length == 4
        getBinding().guideText.isEnabled = shouldShow
    }

    internal fun renderRetryButton(uiState: SelfieCaptureCompleteUiState) {
        getBinding().retryButton.text = getString(
            if ((isRetryLimitedCompleteState(uiState) || uiState.faceVerificationFailureCase == FaceVerificationFailureCase.CASE3)) {
                R.string.mobile_id_confirm
            } else {
                R.string.uface_retry
            }
        )
    }

    internal fun renderResultAnimation(isSuccess: Boolean) {
        // Removing first keeps at most one listener attached across repeated states.
        animationListener?.let {
            getBinding().animationView.removeAnimatorListener(it)
        }
        // On success this leaves resultSuccess false, blocking close until the animation end or
        // the fallback sets it true; on failure it is true, so close is allowed at once.
        resultSuccess = isSuccess.not()

        getBinding().closeButton.isEnabled = canClose()
        getBinding().closeButton.alpha = if (getBinding().closeButton.isEnabled) 1f else 0.5f

        getBinding().animationView.setAnimation(
            when (isSuccess) {
                true  -> R.raw.lottie_icon_system_complete
                false -> R.raw.lottie_icon_system_error
            }
        )
        // Success plays once so onAnimationEnd fires; failure loops forever and gets no listener.
        getBinding().animationView.repeatCount = when (isSuccess) {
            true  -> 0
            false -> LottieDrawable.INFINITE
        }

        animationListener = when (isSuccess) {
            true  -> {
                object : AnimatorListenerAdapter() {
                    /**
                     * Finishes the activity directly, without setting a result or touching
                     * closeRequested.
                     */
                    override fun onAnimationEnd(animation: Animator) {
                        resultSuccess = true
                        getBinding().closeButton.isEnabled = true
                        getBinding().closeButton.alpha = 1f
                        requireActivity().finish()
                    }
                }
            }

            false -> null
        }

        if (isSuccess) {
            animationListener?.let {
                getBinding().animationView.addAnimatorListener(it)
            }
        }

        getBinding().animationView.playAnimation()
    }

    /**
     * Checks run in order: CASE3 returns a result; the retry-limited flag returns a result in
     * register mode or goes home otherwise; a non-register attempt with no retries left shows an
     * alert. Only a state that passes all three restarts capture.
     */
    private fun retryCapture() {
        if (isAdded.not()) return
        val uiState = verificationViewModel.completeUiState.value
        if (uiState.faceVerificationFailureCase == FaceVerificationFailureCase.CASE3) {
            returnFaceAuthResultToWebAndCloseFlow()
            return
        }
        if (uiState.shouldShowFaceRetryLimited) {
            if (uiState.isRegisterFaceAuth) {
                returnFaceAuthResultToWebAndCloseFlow()
            } else {
                navigateToMainHome()
            }
            return
        }
        if (uiState.canRetryFaceComparison.not() && uiState.isRegisterFaceAuth.not()) {
            showRetryLimitedAlert()
            return
        }
        AuthLoggerInstance.info(
            STLbgcz.STLbgdp(byteArrayOf(), -1951088716, -1827018311, -1683995312, false),
            STLbgcz.STLbgdr(-2068908136, 1986392848, byteArrayOf(), 1409676211, false)
        )
        // Cancelling the fallback and clearing closeRequested lets the next attempt's success
        // schedule and close again.
        autoCloseJob?.cancel()
        closeRequested = false
        captureViewModel.setVoiceGuideEnabled(false)
        captureViewModel.resetDetectionSession()
        // Replacing this fragment destroys its view, so onDestroyView then tears down the
        // listener, job and binding.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SelfieCaptureFragment())
            .commit()
    }

    /**
     * Reached from the back press and the header tap.
     */
    private fun finishWithCanceledResult() {
        if (closeRequested) return
        closeRequested = true
        autoCloseJob?.cancel()
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    /**
     * The reason is only logged; the flag turns repeated calls into no-ops.
     */
    private fun requestCloseFlow(reason: String) {
        if (closeRequested) return
        closeRequested = true
        AuthLoggerInstance.info(
            STLbgcz.STLbgdp(byteArrayOf(), -1951088716, -1827018311, -1683995312, false),
            "[FACE flow] closeFlow. reason=$reason"
        )
        closeFlow()
    }

    /**
     * Confirming returns the face auth result with RESULT_OK instead of cancelling.
     */
    private fun showRegisterCancelConfirmDialog() {
        if (isAdded.not()) return
        showCommonDialog(
            message = getString(R.string.uface_complete_register_cancel_confirm_message),
            positiveText = getString(R.string.mobile_id_yes),
            negativeText = getString(R.string.mobile_id_no),
            cancelable = false,
            onPositive = { returnFaceAuthResultToWebAndCloseFlow() }
        )
    }

    private fun showRetryLimitedAlert() {
        showCommonDialog(
            message = getString(R.string.uface_complete_retry_limited_message),
            positiveText = getString(R.string.mobile_id_confirm),
            cancelable = false,
            onPositive = { navigateToMainHome() }
        )
    }

    /**
     * The RESULT_OK intent with its single extra is set on the activity before closeFlow runs, so
     * the result is in place when the flow closes.
     */
    private fun returnFaceAuthResultToWebAndCloseFlow() {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(
                    STLbgcz.STLbgdp(byteArrayOf(), 569175152, -318942821, -628056731, false),
                    STLbgcz.STLbgdv(1334543411, 1144495416, byteArrayOf(), 511270619, -335711578, false)
                )
            }
        )
        closeFlow()
    }

    internal fun scheduleSuccessAutoCloseFallback() {
        // A completed job, including a cancelled one, or a requested close stops a new fallback
        // from being scheduled.
        if (autoCloseJob?.isCompleted == true || closeRequested) return
        // 일정 시간이 지나면 닫기 버튼을 활성화하고 종료 흐름을 진행한다.
        autoCloseJob = viewLifecycleOwner.lifecycleScope.launch {
            // Fallback in case the success animation's end callback has not finished the activity
            // within 1800 ms; both paths enable the close button the same way.
            delay(1800.milliseconds)
            resultSuccess = true
            getBinding().closeButton.isEnabled = true
            getBinding().closeButton.alpha = 1f
            AuthLoggerInstance.info(
                STLbgcz.STLbgdw(260037289, -1992849351, 1331736479, byteArrayOf(), -807963547, false),
                STLbgcz.STLbgdt(byteArrayOf(), 1339785472, -2014541247, 547477055, -1857719447, false)
            )
            // Goes through requestCloseFlow so a close already in progress is not repeated.
            requestCloseFlow(reason = STLbgcz.STLbgdu(2129696023, byteArrayOf(), 946318276, 1642721211, -401561850, false))
        }
    }
}
