/*
 * Drives a secure PIN keypad screen. It shows the keypad in a bottom sheet, reports wrong or
 * invalid PINs in the header and in dialogs, and can switch the screen to a six-digit full PIN
 * entry. A failed wallet PIN check updates the stored failure count, then either leaves the screen
 * once the count reaches five or shows the count in the header and resets the keypad. The header
 * view and the nFilter keypad are nullable, and every call on them is skipped while they are null.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.presentation.model.PinNumberData
import com.dalridex.oqf.mobileid.presentation.model.PinNumberKind
import com.dalridex.oqf.mobileid.presentation.util.PinNumberHeaderView
import com.melvivio.nfilter.NFilter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder
import unnamed.asString
import unnamed.uiTextOf

@AndroidEntryPoint
class SecurePinKeypadFragment : BaseFragment() {

    private var nFilter: NFilter? = null
    private var headerView: PinNumberHeaderView? = null
    private var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null
    /**
     * Starts at 0. The local fallback in showWalletPinAuthFailedError keeps it between 1 and 5.
     */
    private var failedAttempts = 0

    /**
     * Only showBottomSheet assigns this, so reading it before that call throws.
     */
    private lateinit var bottomSheetState: BottomSheetState

    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
    }

    private fun showBottomSheet(kind: PinNumberKind) {
        // The sheet is expanded and its callback registered before the state and behavior are
        // saved, which keeps the order the Korean comment below relies on.
        val behavior = BottomSheetBehavior.from(binding.bottomSheet as ViewGroup)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(callback)
        behavior.isFitToContents = false

        // Kinds other than FULL fade the whole root view from full opacity to 0.6 over 300 ms, so
        // the content behind the sheet looks dimmed.
        if (kind != PinNumberKind.FULL) {
            ObjectAnimator.ofFloat(
                binding.root,
                "alpha",
                1f,
                0.6f
            ).apply {
                duration = 300
            }.start()
        }

        // CALL_BOTTOM_SHEET 상태는 콜백 추가 후에만 천이되므로, 이미 진입 시 콜백이 등록되어 있음을 보장
        bottomSheetState = BottomSheetState.CALL_BOTTOM_SHEET
        bottomSheetBehavior = behavior
    }

    private fun showInvalidRegisterPinDialog() {
        val message = getString(R.string.mobile_id_pin_invalid_register)
        showPinInputErrorDialog(message)
    }

    private fun showPinInputErrorDialog(
        message: String,
        onPositiveClick: (() -> Unit)? = null
    ) {
        // getString needs an attached fragment, so a detached fragment returns without showing a
        // dialog.
        if (!isAdded) {
            return
        }
        val confirmText = getString(R.string.mobile_id_confirm)
        // Confirming clears the header length and error, clears the keypad key data and realigns
        // it, and only then runs onPositiveClick, so that callback sees a reset keypad.
        showCommonDialog(
            contentText = message,
            positiveText = confirmText,
            hasCancel = false,
            positiveListener = {
                headerView?.setLength(0)
                headerView?.setError(StringDecoder.decode(300630622, 2100600530, byteArrayOf(), false))
                nFilter?.clearkeyData()
                reAlign()
                onPositiveClick?.invoke()
            }
        )
    }

    private fun showResetPasswordConfirmDialog() {
        // Navigation is started before closeFlow runs.
        navigateToScreen(
            StringDecoder.decode(-1615635738, -1017052419, -1032247328, -1415907514, byteArrayOf(), false)
        )
        closeFlow()
    }

    private fun showUpdateWalletPinFragment(data: PinNumberData = pinNumberData) {
        // The copy keeps the caller's other fields but forces a FULL kind with six digits. The
        // same 6 then sets the header's max length and the view model's totalNumber.
        val nextData = data.copy(
            kind = PinNumberKind.FULL,
            maxLength = 6,
            title = getString(R.string.mobile_id_pin_input_first),
            headerTitle = StringDecoder.decode(-1300628192, 852504963, -1062975534, 910026780, byteArrayOf(), false)
        )
        applyPinNumberData(nextData)
        // The new data is applied and the old input cleared before the header is refreshed, so the
        // header never shows stale digits.
        clear()
        headerView?.setSubTitle(nextData.subTitle)
        headerView?.setError(StringDecoder.decode(300630622, 2100600530, byteArrayOf(), false))
        headerView?.setMaxLength(nextData.maxLength)
        headerView?.setPurpose(nextData.purpose)
        headerView?.setDescription(nextData.description)
        configureResetPasswordButton()
        viewModel.start(
            totalNumber = nextData.maxLength,
            keypadType = nextData.keypadType,
            purpose = nextData.purpose,
            birthday = nextData.birthday
        )
    }

    /**
     * 지갑PIN 인증 실패 경고 모달 표시
     */
    private fun showWalletPinAuthFailWarningDialog() {
        if (!isAdded) return

        val message = getString(R.string.mobile_id_pin_auth_failed_warning)

        val confirmText = getString(R.string.mobile_id_confirm)

        showCommonDialog(
            contentText = message,
            positiveText = confirmText,
            hasCancel = false
        )
    }

    private fun showWalletPinAuthFailedError(failCount: Int?, isRaonPinMismatch: Boolean) {
        // A given failCount is passed through resetAfterUnlock. Without one, a mismatch increments
        // the store's count, and any other failure bumps the local count clamped to 1..5. For
        // example, 4 becomes 5, and 5 stays 5.
        failedAttempts = failCount?.let { raonWalletPinFailureStateStore.resetAfterUnlock(it) }
            ?: if (isRaonPinMismatch) {
                raonWalletPinFailureStateStore.increaseFailureCount()
            } else {
                (failedAttempts + 1).coerceIn(1, 5)
            }

        // Reaching 5 leaves the screen without touching the header or keypad.
        if (failedAttempts >= 5) {
            ObfuscatedLogger.warnFormatted(
                "PinNumber UI navigate attempt exceeded. failCount=$failedAttempts, maxFailCount=5"
            )
            navigateToPinAttemptExceeded()
            return
        }

        val context = requireContext()
        val message = uiTextOf(
            R.string.mobile_id_pin_auth_failed_with_count,
            failedAttempts.toString(),
            StringDecoder.decode(-1455291514, byteArrayOf(124), 925189480, false)
        ).asString(context)
        ObfuscatedLogger.warnFormatted(
            "PinNumber UI set auth failed. failCount=$failedAttempts, maxFailCount=5, message=$message"
        )
        headerView?.setError(message)
        // The keypad data is reset and realigned, so the next attempt starts from no digits.
        nFilter?.resetData()
        reAlign()

        // Warn the user once the third attempt has failed
        if (failedAttempts == 3) {
            showWalletPinAuthFailWarningDialog()
        }
    }
}
