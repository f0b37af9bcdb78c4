/*
 * Turns VP submissions and VP errors into one-shot launch events that the UI collects through
 * vpLaunchEvent. Submissions are wrapped as a push or app-to-app service, chosen by entry mode.
 * For PUSH and APP2APP_DIRECT errors, the M900 message is first sent to a host through the
 * injected use case and logged, and only then is the error event emitted. APP2APP_INDIRECT errors
 * skip the send. A null entry mode produces no event at all.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.QrTab
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import com.dalridex.oqf.mobileid.presentation.model.vp.MipSpService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.EventFlow
import unnamed.MutableEventFlow
import unnamed.RelayVpLogger
import unnamed.SafeWalletSupport
import unnamed.StringCipher
import unnamed.UiText
import unnamed.VpLaunchResult
import unnamed.VpSubmissionException
import unnamed.asEventFlow
import unnamed.launchInViewModelScope

/**
 * VP(Verifiable Presentation) 전송을 위한 ViewModel
 */
@HiltViewModel
public class VpViewModel @Inject constructor(
    private val sendVpErrorMessageUseCase : SafeWalletSupport
) : BaseViewModel() {

    /**
     * Only this class emits into this flow, and the UI only ever sees the read-only view below.
     */
    private val _vpLaunchEvent : MutableEventFlow<VpLaunchResult> = MutableEventFlow()

    // VP 액션 결과 이벤트
    internal val vpLaunchEvent: EventFlow<VpLaunchResult> = _vpLaunchEvent.asEventFlow()

    /**
     * QR 기반 VP 실행 이벤트 발생
     */
    internal fun doVpByQr(initialTab : QrTab) {
        // The QR path ignores entry mode entirely and just carries the tab to open first.
        doMobileIdVpLaunchEvent(VpLaunchResult.VpLaunchToQr(initialTab))
    }

    /**
     * VP 오류 처리
     */
    internal fun doVpError(error : VpSubmissionException, entryMode : VpEntryMode? , entryDataType : VpEntryDataType) {
        AppLogger.d("doVpError entryMode = $entryMode, entryDataType = $entryDataType${error.toErrorMessage()}")

        // The else branch also covers a null entryMode, so nothing is sent or emitted in that
        // case.
        when (entryMode) {
            VpEntryMode.PUSH, VpEntryMode.APP2APP_DIRECT -> {
                // When the error carries no hostToken, the host falls back to a value produced by
                // StringCipher.decode.
                requestSendVpErrorMessage(
                    m900 = error.toErrorMessage(),
                    host = error.hostToken ?: StringCipher.decode(1085763367, byteArrayOf(), -1568675292, false),
                    entryMode = entryMode,
                    entryDataType = entryDataType
                )
            }

            // No message goes to a host here, and the error event carries a null UiText, so no
            // user-facing text comes from this path.
            VpEntryMode.APP2APP_INDIRECT -> {
                doMobileIdVpLaunchEvent(
                    VpLaunchResult.VpLaunchToError(
                        error.toErrorMessage(),
                        null,
                        entryMode,
                        entryDataType
                    )
                )
            }

            else -> {
                return
            }
        }

    }

    /**
     * VP 제출 처리
     */
    internal fun doVpSubmission(m200: M200Message,  entryMode : VpEntryMode? , entryDataType : VpEntryDataType) {
        // A null mode returns early, so no service event is emitted.
        val safeWalletSpService = when (entryMode) {
            VpEntryMode.PUSH -> {
                MipSpService.PushMessage(m200)
            }

            // Inside this branch, entryMode is smart-cast to non-null, and it is passed along with
            // the data type for app-to-app handling.
            VpEntryMode.APP2APP_DIRECT, VpEntryMode.APP2APP_INDIRECT-> {
                MipSpService.App2AppMessage(m200, entryMode, entryDataType)
            }

            else -> {
                return
            }
        }

        doMobileIdVpLaunchEvent(VpLaunchResult.VpLaunchToService(safeWalletSpService))
    }

    /**
     * MobileId VP 액션 결과 이벤트 발생
     */
    private fun doMobileIdVpLaunchEvent(action: VpLaunchResult) {
        // Emission runs in a launched coroutine, so the caller returns before any collector
        // receives the event.
        launchInViewModelScope {
            _vpLaunchEvent.emit(action)
        }
    }

    private fun requestSendVpErrorMessage(
        m900: M900Message,
        host : String,
        entryMode: VpEntryMode,
        entryDataType: VpEntryDataType,
    ) {
        // Both steps share one coroutine, so the error event is emitted only after the send and
        // its logging finish, whether or not the send succeeded.
        launchInViewModelScope {
            sendVpErrorMessage(
                m900,
                host,
                StringCipher.decode(-296679886, byteArrayOf(), 608254443, 1689227811, false)
            )
            doMobileIdVpLaunchEvent(
                VpLaunchResult.VpLaunchToError(
                    m900,
                    UiText(R.string.mobile_id_vp_request_info_error_message),
                    entryMode,
                    entryDataType
                )
            )
        }
    }

    private suspend fun sendVpErrorMessage(
        m900: M900Message,
        host : String,
        description: String
    ): Boolean {
        // A success log records the returned Boolean even when it is false, and a failure log
        // records the throwable. For example, Result.success(false) logs success=false and returns
        // false.
        val result: Result<Boolean> = sendVpErrorMessageUseCase.sendSafeWalletMessage(m900, host)
        val success = result.getOrNull()
        if (success != null) {
            RelayVpLogger.logSuccess(
                message = m900,
                tag = TAG,
                phase = description,
                host = host,
                success = success
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            RelayVpLogger.logError(
                message = m900,
                tag = TAG,
                host = host,
                phase = description,
                throwable = error
            )
        }
        // A failed Result yields false, but requestSendVpErrorMessage ignores this return value.
        return result.getOrDefault(false)
    }

    public companion object {
        /**
         * Passed as the tag to every RelayVpLogger call in this class.
         */
        const val TAG: String = "VpViewModel"
    }
}
