/*
 * Shows a full-screen, non-cancelable dialog describing a time-related error from a parcelable
 * UsedTimeDialogRequest passed in the arguments. showDialog builds the fragment, stores the
 * request in its arguments and passes the confirm callback to setCallback, which stores it in a
 * ViewModel once the fragment reaches STARTED. onInitViews then reads the request back, picks the
 * message for the current language and mode, formats the business and holiday spans, and wires the
 * home and confirm buttons. Each button dismisses the dialog after its own action.
 */
package com.dalridex.oqf.app.feature.error.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppNavigator
import unnamed.STLbgcz
import unnamed.UsedTimeDialogRequest
import unnamed.UsedTimeErrorDialogBinding
import unnamed.initRootView

@AndroidEntryPoint
/**
 * 업무시간/신청시간 오류 메시지를 표시하는 전체화면 다이얼로그
 *
 * 사용방법:
 * UsedTimeErrorFullDialogFragment.showDialog(
 *     manager = supportFragmentManager,
 *     request = request,
 *     callback = {
 *         // 확인 버튼을 눌렀을 때 실행할 동작만 정의 (다이얼로그 닫기는 내부에서 처리)
 *     }
 * )
 */
class UsedTimeErrorFullDialogFragment :
        BaseFullDialogFragment<UsedTimeErrorDialogBinding>() {

    override val bindingInflater: (LayoutInflater) -> UsedTimeErrorDialogBinding
        get() = UsedTimeErrorDialogBinding::inflate

    override val isOpenAnimationEnabled: Boolean = true

    /**
     * Keeps the confirm action in a ViewModel rather than in a field of the fragment instance; it
     * stays null until the coroutine started by setCallback runs.
     */
    class CallbackHolder @Inject constructor() : ViewModel() {
        var confirmClickListener: (() -> Unit)? = null
    }

    private val callbackHolder: CallbackHolder by viewModels()

    @Inject lateinit var getLanguageUseCase: GetLanguageUseCase

    companion object Launcher {
        @JvmField
        val TAG: String = STLbgcz.STLbgdt(byteArrayOf(), 1756961440, -21844081, 1568113985, -270129743, false)

        @JvmField
        val KEY_REQUEST: String = STLbgcz.STLbgdw(-320754550, 1119349549, -300983481, byteArrayOf(), 65577168, false)

        fun showDialog(
                manager: FragmentManager,
                request: UsedTimeDialogRequest,
                callback: () -> Unit,
        ) {
            val fragment = UsedTimeErrorFullDialogFragment()
            // The request travels through the arguments so onInitViews can read it back, also when
            // the fragment is recreated from saved state.
            fragment.arguments = Bundle().apply { putParcelable(KEY_REQUEST, request) }
            // Called before show, while the fragment is not yet attached; setCallback defers the
            // assignment until the holder can be resolved.
            fragment.setCallback(callback)
            fragment.show(
                manager,
                STLbgcz.STLbgdx(1099712579, 1897370159, -1304009738, -1692080628, byteArrayOf(), false)
            )
        }
    }

    /**
     * Korean uses message, and English falls back to message when englishMessage is null. In Guide
     * mode a result that is still null is replaced by a fixed default string. Stop mode may return
     * null, which hides the guide text.
     */
    private fun getCurrentGuideMessage(request: UsedTimeDialogRequest): String? = when (getLanguageUseCase()) {
        LanguageType.KOREAN -> request.message
        LanguageType.ENGLISH -> request.englishMessage ?: request.message
    }.let { localized ->
        when (request.mode) {
            UsedTimeDialogRequest.Mode.Guide -> localized
                ?: STLbgcz.STLbgdm(byteArrayOf(), 1284696117, -469018572, false)
            UsedTimeDialogRequest.Mode.Stop -> localized
        }
    }

    /**
     * A span counts as present if any of its four parts is nonzero, so 00:00:00:00 is treated like
     * a missing span and gets the not-available message.
     */
    private fun isNotZero(span: UsedTimeDialogRequest.UsedTimeSpan): Boolean {
        return span.hours != 0 || span.minutes != 0 ||
                span.seconds != 0 || span.millis != 0
    }

    /**
     * Left-pads to two characters, so 5 becomes "05" and 12 stays "12". Values that already have
     * two or more characters, such as 123 or -5, are left unchanged.
     */
    private fun toTimeDigit(value: Int): String = value.toString().padStart(2, '0')

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            com.dalridex.oqf.uicomponent.R.style.Theme_Hana1Q_FullDialog
        )
        // Back presses and outside touches cannot close the dialog, so only the home and confirm
        // buttons dismiss it.
        isCancelable = false
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        binding.root.initRootView(tag = TAG)

        // API 33 added the typed getParcelable overload, and older versions use the deprecated
        // untyped one. Missing arguments or a missing request throw, so showDialog is the expected
        // entry point.
        val request = arguments?.let { arg ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arg.getParcelable(KEY_REQUEST, UsedTimeDialogRequest::class.java)
            } else {
                @Suppress("DEPRECATION")
                arg.getParcelable<UsedTimeDialogRequest>(KEY_REQUEST)
            }
        } ?: throw IllegalArgumentException(STLbgcz.STLbgdp(byteArrayOf(), -1204654321, 24424809, -2133561886, false))

        binding.homeButton.isVisible = request.mode.isHomeButtonVisible
        binding.lottieView.setAnimation(request.mode.iconLottieRawId)

        binding.messageText.isVisible = request.mode.isTitleVisible

        // The guide text is shown only when a message was resolved, which in Guide mode is always
        // the case.
        binding.guideText.isVisible = getCurrentGuideMessage(request) != null
        binding.guideText.text = getCurrentGuideMessage(request)

        binding.homeButton.setOnClickListener {
            // Navigates home and then closes the dialog without invoking the confirm callback.
            with(AppNavigator) { appNavController.toHome() }
            dismiss()
        }

        binding.usedTimeLayout.isVisible = request.mode.isUsedTimeVisible
        // The spans are formatted only when the layout is visible. Otherwise businessText and
        // detailText keep their layout defaults.
        if (request.mode.isUsedTimeVisible) {
            // A null or all-zero span shows the not-available string. Otherwise, for example, 1 h
            // 5 m 0 s 30 passes "01", "05", "00" and "30" to the format string.
            binding.businessText.text = request.businessTime?.takeIf { isNotZero(it) }?.let {
                getString(
                    R.string.used_time_error_business_info_format,
                    toTimeDigit(it.hours),
                    toTimeDigit(it.minutes),
                    toTimeDigit(it.seconds),
                    toTimeDigit(it.millis)
                )
            } ?: getString(R.string.used_time_error_business_not_available_msg)
            // The holiday span follows the same rule as the business span, with its own format and
            // fallback strings.
            binding.detailText.text = request.holidayTime?.takeIf { isNotZero(it) }?.let {
                getString(
                    R.string.used_time_error_holiday_info_format,
                    toTimeDigit(it.hours),
                    toTimeDigit(it.minutes),
                    toTimeDigit(it.seconds),
                    toTimeDigit(it.millis)
                )
            } ?: getString(R.string.used_time_error_holiday_not_available_msg)
        }

        binding.homeButton.isVisible = request.mode.isTitleVisible
        
        // 확인 버튼 클릭 시
        binding.confirmButton.setOnClickListener {
            // If no listener was ever set, the button only dismisses the dialog.
            callbackHolder.confirmClickListener?.invoke()
            dismiss()
        }
    }

    fun setCallback(callback: () -> Unit) {
        // withStarted suspends until the lifecycle reaches STARTED, when the fragment is attached
        // and viewModels() can resolve the holder. If the fragment is destroyed first, the
        // coroutine is cancelled and no callback is stored.
        lifecycleScope.launch {
            lifecycle.withStarted {
                callbackHolder.confirmClickListener = callback
            }
        }
    }
}
