/*
 * Turns an AccessResult into the matching user-facing dialog on the given FragmentActivity, and
 * routes dialog choices either to callbacks on the result or to navigation through AppNavigator.
 * handle is the only public entry: it waits until the activity is started and then dispatches on
 * the result's type to one private show method. Service error dialogs are shown and later
 * dismissed under tags kept in the companion object, so each confirm callback closes the dialog it
 * came from. When a no-face signup or account opening flow finishes successfully, the handler runs
 * logoutCallback and then asks the navigator to complete the logout.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment
import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDisplayType
import com.dalridex.oqf.app.feature.error.presentation.UsedTimeErrorFullDialogFragment
import com.dalridex.oqf.app.feature.noface.RequestAuthToPlugIn
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.MemberDivision
import com.dalridex.oqf.core.domain.model.ScreenSettingTime
import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class AccessResultHandler(
    val activity: FragmentActivity,
    val navigator: AppNavigator,
    val logoutCallback: suspend () -> Unit,
) {
    /**
     * The key only matters for HanaOrPinSign25CertLoginConfirm, where it picks the confirm label.
     * Its default comes from StringDecoder, so callers that omit it get whichever branch that
     * decoded value selects.
     */
    fun handle(result: AccessResult, key: String = StringDecoder.decode(1401039205, 78794067, byteArrayOf(), false)) {
        // Main.immediate runs the block at once if the caller is already on the main thread.
        // Because lifecycleScope is cancelled when the activity is destroyed, a pending dialog for
        // a destroyed activity is never shown.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            // Dialogs are only shown once the activity has reached STARTED
            activity.lifecycle.withStarted {
                // The block passed to withStarted is not suspending, so each branch only builds
                // and shows its dialog. User choices are handled later in button callbacks.
                when (result) {
                    is AccessResult.AccountError -> showAccountError(result)
                    is AccessResult.ScreenAccessDenied -> showAccessDenied(result)
                    is AccessResult.NetworkFailure -> showNetworkError(result)
                    is AccessResult.CertLoginConfirm -> showHanaCertRequired(result)
                    is AccessResult.PinSign25CertLoginConfirm -> showPinSign25CertRequired(result)
                    is AccessResult.HanaOrPinSign25CertLoginConfirm ->
                        showHanaOrPinSign25CertRequired(result, key)
                    is AccessResult.ShowScreenAccessGuide -> showGuide(result)
                }
            }
        }
    }

    private fun showAccountError(error: AccessResult.AccountError) {
        // The displayed code is prefixed with 460, so an errorCode of 12 shows as "460 (12)".
        val systemErrorDialogFragment = ServiceErrorDialogFragment.newInstance(
            ServiceErrorDisplayType.Default,
            uiTextOf(R.string.access_screen_info_not_found_msg),
            "460 (${error.errorCode})",
            { dismissServiceError(dialogTag) }
        )
        val fm = activity.supportFragmentManager
        // The same dialogTag is used for showing and for the confirm callback's
        // dismissServiceError, which is how the button finds this fragment again.
        systemErrorDialogFragment.show(
            fm,
            dialogTag
        )
    }

    private fun showAccessDenied(denied: AccessResult.ScreenAccessDenied) {
        // Only the two restriction kinds below are handled. Each produces exactly one dialog.
        when (val reason = denied.reason) {
            is ServiceRestriction.InvalidMemberDivision -> {
                val current = reason.current

                // INQUIRY members are offered a membership transfer signup. NO_ACCOUNT members are
                // offered account opening. Any other division falls through to a generic error
                // dialog. In the first two cases the cancel button sends the user to the home tab.
                if (current == MemberDivision.INQUIRY) {
                    val res = activity
                    // The title is formatted with the screen name taken from the restriction, so
                    // the user sees which screen was refused.
                    val title = uiTextOf(R.string.access_deny_member_inquiry_guide_title_format, reason.screenName)
                    val msg = uiTextOf(R.string.access_deny_member_conversion_guide_msg)
                    val pair1: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.access_deny_member_conversion_ok_label) to { startTransferMembershipSignup() }
                    val pair2: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.access_deny_member_conversion_cancel_label) to { navigateHome() }
                    res.showAlertDialog(
                        title,
                        msg,
                        pair1,
                        pair2,
                        DialogButtonRatio.WEIGHT_3_7
                    )
                } else if (current == MemberDivision.NO_ACCOUNT) {
                    val res2 = activity
                    val title2 = uiTextOf(R.string.access_deny_member_no_account_guide_title)
                    val msg2 = uiTextOf(R.string.access_deny_member_conversion_guide_msg)
                    val pair1: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.access_deny_member_conversion_ok_label) to { startAccountOpening() }
                    val pair2: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.access_deny_member_conversion_cancel_label) to { navigateHome() }
                    res2.showAlertDialog(
                        title2,
                        msg2,
                        pair1,
                        pair2,
                        DialogButtonRatio.WEIGHT_3_7
                    )
                } else {
                    // joinToString uses ", " by default, so a division X with required values [A,
                    // B] produces the code "ACCESS_DENIED_UNKNOWN_MEMBER(X) [A, B]".
                    Timber.w("Can not handle access denied member division : $current")
                    val error = ServiceErrorDialogFragment.newInstance(
                        ServiceErrorDisplayType.Default,
                        errorCode = "ACCESS_DENIED_UNKNOWN_MEMBER($current) [${reason.requireListValue.joinToString()}]",
                        onConfirm = {
                            dismissServiceError(memberDialogTag)
                            navigateHome()
                        }
                    )
                    // This dialog uses memberDialogTag, the same tag its onConfirm dismisses
                    // before navigating home.
                    error.show(activity.supportFragmentManager, memberDialogTag)
                }
            }
            is ServiceRestriction.OutOfServiceTime -> {
                // Stop mode receives both the business-day and the holiday service windows. The
                // guide texts are null when the restriction has no accessGuide. The trailing
                // callback is empty, so closing this dialog triggers no further action.
                UsedTimeErrorFullDialogFragment.showDialog(
                    activity.supportFragmentManager,
                    UsedTimeDialogRequest(
                        UsedTimeDialogRequest.Mode.Stop,
                        reason.businessServiceTimeRange.toTimeRange(),
                        reason.holidayServiceTimeRange.toTimeRange(),
                        reason.accessGuide?.koreanText,
                        reason.accessGuide?.englishText
                    )
                ) { }
            }
        }
    }

    private fun showNetworkError(failure: AccessResult.NetworkFailure) {
        // Connection failures get the dedicated connection-error dialog, which takes no code.
        // Every other cause shows its error-code text followed by the numeric code in parentheses.
        if (failure.causeCopy is NetworkError.Connection) {
            val error = ServiceErrorDialogFragment.newConnectionErrorInstance(
                ServiceErrorDisplayType.Default,
                { dismissServiceError(errorDialogTag) }
            )
            val fm = activity.supportFragmentManager
            val tag = errorDialogTag
            error.show(fm, tag)
        } else {
            // For example, a cause text of "E01" with errorCode 500 yields "E01 (500)".
            val msgText = "${failure.causeCopy.toErrorCodeText()} (${failure.errorCode})"
            val error = ServiceErrorDialogFragment.newInstance(
                ServiceErrorDisplayType.Default,
                errorCode = msgText,
                onConfirm = { dismissServiceError(errorDialogTag) }
            )
            val fm = activity.supportFragmentManager
            val tag = errorDialogTag
            error.show(fm, tag)
        }
    }

    private fun showHanaCertRequired(request: AccessResult.CertLoginConfirm) {
        val res = activity
        val message = uiTextOf(R.string.access_deny_member_hana_cert_required_msg)
        // Both buttons forward to the request, so whoever created the result decides what confirm
        // or reject does. This dialog has no title, only a message.
        val confirm: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.access_deny_member_hana_cert_required_ok_label) to { request.confirm() }
        val cancel: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.cancel_button) to { request.reject() }
        res.showAlertDialog(
            message = message,
            positiveButton = confirm,
            negativeButton = cancel,
            buttonRatio = DialogButtonRatio.WEIGHT_3_7
        )
    }

    /**
     * Mirrors showHanaCertRequired with the other certificate's message and confirm label. The
     * request again owns the confirm and reject outcomes.
     */
    private fun showPinSign25CertRequired(request: AccessResult.PinSign25CertLoginConfirm) {
        val res = activity
        val message = uiTextOf(R.string.access_deny_member_pinsign25_cert_required_msg)
        val confirm: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.access_deny_member_pinsign25_cert_required_ok_label) to { request.confirm() }
        val cancel: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.cancel_button) to { request.reject() }
        res.showAlertDialog(
            message = message,
            positiveButton = confirm,
            negativeButton = cancel,
            buttonRatio = DialogButtonRatio.WEIGHT_3_7
        )
    }

    private fun showHanaOrPinSign25CertRequired(request: AccessResult.HanaOrPinSign25CertLoginConfirm, key: String) {
        // The key decides whether the confirm button carries the Hana or the PinSign25 label
        if (key == StringDecoder.decode(byteArrayOf(), -1796188273, -1501316761, false)) {
            val res = activity
            val message = uiTextOf(R.string.access_deny_member_hana_pinsign25_cert_required_msg)
            val confirm: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.access_deny_member_hana_cert_required_ok_label) to { request.confirm() }
            val cancel: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.cancel_button) to { request.reject() }
            res.showAlertDialog(
                message = message,
                positiveButton = confirm,
                negativeButton = cancel,
                buttonRatio = DialogButtonRatio.WEIGHT_3_7
            )
        } else {
            val res2 = activity
            val message2 = uiTextOf(R.string.access_deny_member_hana_pinsign25_cert_required_msg)
            val confirm2: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.access_deny_member_pinsign25_cert_required_ok_label) to { request.confirm() }
            val cancel2: Pair<UiText, (() -> Unit)> = uiTextOf(R.string.cancel_button) to { request.reject() }
            res2.showAlertDialog(
                message = message2,
                positiveButton = confirm2,
                negativeButton = cancel2,
                buttonRatio = DialogButtonRatio.WEIGHT_3_7
            )
        }
    }

    private fun showGuide(guide: AccessResult.ShowScreenAccessGuide) {
        // Guide mode passes no time ranges. Unlike the out-of-service dialog, closing it calls the
        // result's onConfirm.
        UsedTimeErrorFullDialogFragment.showDialog(
            activity.supportFragmentManager,
            UsedTimeDialogRequest(
                UsedTimeDialogRequest.Mode.Guide,
                null,
                null,
                guide.accessGuide.koreanText,
                guide.accessGuide.englishText
            )
        ) { guide.onConfirm() }
    }

    /**
     * Copies the hour and minute of both ends, so a range of 09:00 to 16:30 becomes TimeRange(9,
     * 0, 16, 30). The end is endInclusive, so the stated end time is treated as part of the
     * window.
     */
    private fun ClosedRange<ScreenSettingTime>.toTimeRange(): UsedTimeDialogRequest.TimeRange {
        return UsedTimeDialogRequest.TimeRange(
            this.start.hour,
            this.start.minute,
            this.endInclusive.hour,
            this.endInclusive.minute
        )
    }

    private fun dismissServiceError(tag: String) {
        val fm = activity.supportFragmentManager
        // The cast with as? makes this a no-op when no fragment has the tag or it is some other
        // type.
        val frag = fm.findFragmentByTag(tag)
        (frag as? ServiceErrorDialogFragment)?.dismiss()
    }

    /**
     * Called only after a no-face flow reports success. The member division has changed, so the
     * current session is ended.
     */
    private fun logout() {
        Timber.d(StringDecoder.decode(2089373517, byteArrayOf(), -1162983045, false))
        // The navigation event is sent only after logoutCallback returns. If the scope is
        // cancelled while the callback is suspended, no logout navigation happens.
        activity.lifecycleScope.launch {
            logoutCallback()
            Timber.d(StringDecoder.decode(byteArrayOf(), -1520060962, 1103466800, 1462038650, false))
            navigator.setController(
                NavigationEvent.CompleteLogoutEvent(
                    NavigationEvent.CompleteLogoutEvent.Type.NO_FACE_MEMBER_DIVISION_CHANGED_LOGOUT
                )
            )
        }
    }

    private fun startTransferMembershipSignup() {
        // The navigator reports the flow's outcome through this callback once the signup screen
        // closes.
        navigator.startNoFaceTransferMembershipSignup { res: RequestAuthToPlugIn ->
            onNoFaceTransferSignupClosed(res)
        }
    }

    private fun startAccountOpening() {
        navigator.startNoFaceAccountOpening { res: RequestAuthToPlugIn ->
            onNoFaceAccountOpeningClosed(res)
        }
    }

    private fun navigateHome() {
        navigator.setController(
            NavigationEvent.HomeTabNavigation(MainTabId.HOME)
        )
    }

    /**
     * A failed or abandoned account opening is only logged, leaving the user where the flow
     * returned them.
     */
    private fun onNoFaceAccountOpeningClosed(res: RequestAuthToPlugIn) {
        Timber.d("Closed NoFaceAccountOpening. isSuccessful=" + res.isSuccessful)
        if (res.isSuccessful) {
            logout()
        }
    }

    /**
     * Same rule as account opening: only a successful transfer signup leads to logout.
     */
    private fun onNoFaceTransferSignupClosed(res: RequestAuthToPlugIn) {
        Timber.d("Closed NoFaceTransferMembershipSignup. isSuccessful=" + res.isSuccessful)
        if (res.isSuccessful) {
            logout()
        }
    }

    /**
     * Each dialog family has its own tag, so a confirm callback dismisses only the dialog it
     * belongs to, even when several are shown.
     */
    companion object {
        val errorDialogTag: String = StringDecoder.decode(1223384848, byteArrayOf(), -760725091, -674121895, 671001345, false)
        val dialogTag: String = StringDecoder.decode(byteArrayOf(), -1914029608, 1360704165, -388483824, false)
        val memberDialogTag: String = StringDecoder.decode(-1699857865, 1211565158, 1191439224, byteArrayOf(), 654449148, false)
        val unusedTag: String = StringDecoder.decode(760156585, byteArrayOf(), 780965178, -1623125626, -529066872, false)
        val extraTag: String = StringDecoder.decode(277044084, byteArrayOf(), 1219467961, false)
    }
}
