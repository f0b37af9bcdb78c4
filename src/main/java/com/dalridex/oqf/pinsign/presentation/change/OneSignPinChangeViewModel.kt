/*
 * Runs a three-step PIN change: the user enters the current PIN, which is checked by signing with
 * it, then enters a new PIN twice, after which the two entries are checked for match and policy
 * and the change is submitted. Two retained fields track progress: the verified current PIN with
 * its signing output, and the first new PIN. onInputDone picks its next action from which of these
 * are set, and setInputStep keeps them, _inputStep and a ResetInput UI event in step. Failures
 * appear as errorMessage text, dialogs or a keypad replacement. The flow ends with a success,
 * completed-with-warning or cancelled result event.
 */
package com.dalridex.oqf.pinsign.presentation.change

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.OneSignPinChangeError
import com.dalridex.oqf.core.domain.error.OneSignPinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.OneSignSignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.model.NFilterE2eEncryptedData
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ChangeOneSignPinUseCase
import unnamed.CheckOneSignPinMatchAndStrengthUseCase
import unnamed.NFilterGetCachePublicKeyUseCase
import unnamed.OneSignPinChangeArgs
import unnamed.OneSignPinChangeOutcome
import unnamed.OneSignPinChangeResult
import unnamed.OneSignPinChangeUiEvent
import unnamed.OneSignSignMode
import unnamed.OneSignSignOutput
import unnamed.OneSignSignWithPinInput
import unnamed.PinEntry
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.SignWithOneSignPinUseCase
import unnamed.UiText
import unnamed.getCloudUploadMessage
import unnamed.getOneSignPinChangeErrorMessages
import unnamed.getOneSignPinChangeErrorText
import unnamed.getOneSignPinMatchAndStrengthErrorDetail
import unnamed.getOneSignPinMatchAndStrengthErrorMessages
import unnamed.getOneSignSignWithPinErrorMessages
import unnamed.getPinChangeWarningMessage
import unnamed.isRetryable
import unnamed.resourceTextOf
import unnamed.textOf
import unnamed.toErrorMessage
import unnamed.wrap

/**
 * OneSign PIN 변경 상태/이벤트를 관리하는 ViewModel.
 *
 * keypad public key는 캐시값을 사용하고,
 * 입력값이 유효하지 않은 경우 secure keypad 재요청을 안내한다.
 */
@HiltViewModel
internal class OneSignPinChangeViewModel @Inject constructor(
    private val signWithOneSignPinUseCase: SignWithOneSignPinUseCase,
    private val checkOneSignPinMatchAndStrengthUseCase: CheckOneSignPinMatchAndStrengthUseCase,
    private val changeOneSignPinUseCase: ChangeOneSignPinUseCase,
    private val nFilterGetCachePublicKeyUseCase: NFilterGetCachePublicKeyUseCase
) : BaseViewModel() {
    /** PIN 변경 플로우 결과 이벤트. */
    private val _resultEvent = SharedFlowRelay<OneSignPinChangeResult>()
    /**
     * Exposed through wrap() so the screen can collect result events but not emit them. It carries
     * success, completed-with-warning and cancelled outcomes.
     */
    val resultEvent = _resultEvent.wrap()

    /** secure keypad 교체/입력 초기화 같은 UI 제어 이벤트. */
    private val _uiEvent = SharedFlowRelay<OneSignPinChangeUiEvent>()
    /**
     * Carries the ResetInput and ReplaceSecureKeypad commands, which the screen must apply to its
     * secure keypad.
     */
    val uiEvent = _uiEvent.wrap()

    /** 현재 화면에 표시할 오류 메시지. */
    private val _errorMessage = MutableStateFlow<UiText?>(null)
    /**
     * Set only by a wrong current PIN, which shows fail and max retry counts. Cleared only by
     * onInputChange once the input is non-empty.
     */
    val errorMessage = _errorMessage.asStateFlow()

    /** 현재 입력값 길이. */
    private val _inputLength = MutableStateFlow(0)
    /**
     * Updated on each keystroke and on input done. Forced to 0 when the secure keypad is replaced.
     */
    val inputLength = _inputLength.asStateFlow()

    /** 현재 PIN 변경 단계. */
    private val _inputStep = MutableStateFlow(OneSignPinChangeInputStep.Current)

    /** 현재 단계에 따라 변하는 설명 문구. */
    val subTitle = _inputStep.map {
        // Maps each step to its subtitle resource. Lazily starts on the first collector and then
        // keeps running in viewModelScope, so the initial textOf value shows only until the first
        // step value is mapped.
        resourceTextOf(it.subTitleResId)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        textOf(STLbgcz.STLbgdx(1717385639, 1001113886, -1967318073, 1561837548, ByteArray(0), false))
    )

    /** 현재 단계에 따라 변하는 보조 설명 문구. */
    val description = _inputStep.map {
        // Same pattern as subTitle, using the step's description resource and the same initial
        // placeholder text.
        resourceTextOf(it.descriptionResId)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        textOf(STLbgcz.STLbgdx(1717385639, 1001113886, -1967318073, 1561837548, ByteArray(0), false))
    )

    /** 비밀번호 재설정 버튼 노출 여부. */
    val isResetPasswordButtonVisible = _inputStep.map {
        // The reset-password button is visible only while the current PIN is requested. It is
        // hidden for both new-PIN steps.
        it == OneSignPinChangeInputStep.Current
    }.stateIn(viewModelScope, SharingStarted.Lazily, true)

    /** 플로우 시작 시 넘어온 cloud upload 여부. */
    private var withCloudUpload = false

    /** 현재 PIN 검증이 끝난 뒤 유지하는 현재 PIN/서명 결과. */
    private var currentValidPinAndSignedData: Pair<PinEntry, OneSignSignOutput>? = null

    /** confirm 단계로 넘어간 첫 번째 신규 PIN. */
    private var newFirstPin: PinEntry? = null

    /** 자체 닫기 버튼.*/
    fun onCloseClick() {
        // Emits a user cancellation without clearing any retained PIN state. The screen is
        // expected to end the flow on this event.
        viewModelScope.launch {
            _resultEvent.emit(
                OneSignPinChangeResult.CancelledEvent(
                    reason = OneSignPinChangeResult.CancelReason.FromUser
                )
            )
        }
    }

    /** 입력값 변경 시 입력 길이와 오류 메시지 상태를 반영한다. */
    fun onInputChange(input: PinEntry) {
        // Only updates state; nothing is validated until onInputDone.
        viewModelScope.launch {
            _inputLength.value = input.length
            if (input.length > 0) {
                // Clearing happens only for non-empty input, so a reset to length 0 after a wrong
                // PIN leaves the message visible until the user types again.
                _errorMessage.value = null
            }
        }
    }

    /** 입력 완료 시 현재 단계에 맞춰 현재 PIN 인증, 신규 PIN 저장, PIN 변경을 수행한다. */
    fun onInputDone(input: PinEntry) {
        Timber.d("onInputDone $input")
        launchWithLoading(viewModelScope) {
            _inputLength.value = input.length
            // Branching follows the retained fields, not _inputStep. Example: the first entry is
            // authenticated, the second is stored as newFirstPin, and the third is checked against
            // it and, if it passes, submitted.
            val currentValidPinAndSignedData = currentValidPinAndSignedData
            if (currentValidPinAndSignedData == null) {
                val result = authenticatePin(input)
                if (result != null) {
                    this@OneSignPinChangeViewModel.currentValidPinAndSignedData =
                        input to result
                    // Moving to NewFirst clears any stale newFirstPin, so the next entry always
                    // starts a fresh new PIN.
                    setInputStep(OneSignPinChangeInputStep.NewFirst)
                } else {
                    // Any authentication failure, including an invalid keypad or a dialog-only
                    // error, returns to Current. This clears both retained fields and emits
                    // ResetInput.
                    setInputStep(OneSignPinChangeInputStep.Current)
                }
            } else {
                val newFirstPin = newFirstPin
                if (newFirstPin == null) {
                    this@OneSignPinChangeViewModel.newFirstPin = input
                    setInputStep(OneSignPinChangeInputStep.NewConfirm)
                } else if (checkPinMatchAndStrength(newFirstPin, input)) {
                    val result = changePin(currentValidPinAndSignedData, newFirstPin)
                    // On success nothing changes here. The result event emitted inside changePin
                    // is what ends the flow.
                    if (!result) {
                        setInputStep(OneSignPinChangeInputStep.NewFirst)
                    }
                } else {
                    setInputStep(OneSignPinChangeInputStep.NewFirst)
                }
            }
        }
    }

    /** 비밀번호 재설정 버튼. */
    fun onResetPasswordClick() {
        // Leaves the flow with the ResetPassword reason so the caller can start password reset.
        viewModelScope.launch {
            _resultEvent.emit(
                OneSignPinChangeResult.CancelledEvent(
                    reason = OneSignPinChangeResult.CancelReason.ResetPassword
                )
            )
        }
    }

    /** 플로우 시작 시 시작 옵션을 저장하고 첫 단계로 초기화한다. */
    fun start(args: OneSignPinChangeArgs) {
        viewModelScope.launch {
            // changePin reads withCloudUpload when it submits, so start must run before the final
            // confirm; until then the default false is used.
            withCloudUpload = args.isWithCloudUpload
            // Also clears any PIN retained from an earlier run, because entering Current resets
            // both fields.
            setInputStep(OneSignPinChangeInputStep.Current)
        }
    }

    /** 현재 단계를 반영하고 입력 reset 이벤트를 전달한다. */
    private suspend fun setInputStep(step: OneSignPinChangeInputStep) {
        _inputStep.value = step
        // Emitted on every transition, even to the same step, so the keypad input is cleared after
        // each completed entry.
        _uiEvent.emit(OneSignPinChangeUiEvent.ResetInput)
        when (step) {
            OneSignPinChangeInputStep.Current -> {
                // Entering Current discards the verified current PIN and any first new PIN.
                // onInputDone then treats the next entry as the current PIN again.
                currentValidPinAndSignedData = null
                newFirstPin = null
            }

            OneSignPinChangeInputStep.NewFirst -> {
                newFirstPin = null
            }

            // The first new PIN is kept here so the confirm entry can be compared with it.
            OneSignPinChangeInputStep.NewConfirm -> {
            }
        }
    }

    /**
     * 기존 PIN을 검증한다.
     *
     * 성공하면 서명 결과를 반환하고, 실패하면 오류를 화면 상태나 다이얼로그로 보여준 뒤 null 을 반환한다.
     * wrong pin over 5 times는 다이얼로그를 보여준 뒤 결과 이벤트로 종료한다.
     */
    private suspend fun authenticatePin(currentPin: PinEntry): OneSignSignOutput? {
        // Returns null when the encrypted payload is not valid. The keypad is then replaced
        // instead of sending a sign request.
        val currentEncryptedData = currentPin.toNFilterAesEncryptedData()
        if (currentEncryptedData == null) {
            alertInvalidSecureKeypadAndReplace()
            return null
        }
        // Signs fixed content in Default mode only to prove the PIN is correct. The returned
        // output's signedDataValue is later passed along in the success and completed events.
        val args = OneSignSignWithPinInput(
            content = STLbgcz.STLbgdx(1717385639, 1001113886, -1967318073, 1561837548, ByteArray(0), false),
            encryptedData = currentEncryptedData,
            mode = OneSignSignMode.Default
        )
        when (val result = signWithOneSignPinUseCase(args)) {
            is DomainResult.Success -> {
                val data = result.value
                Timber.d("Success authenticate with Pin. : $data")
                return data
            }

            is DomainResult.Failure -> {
                when (val error = result.error) {
                    is OneSignSignWithPinError.WrongPin -> {
                        // Only WrongPin uses the inline message, formatted with the current fail
                        // count and the maximum retry count.
                        _errorMessage.value = resourceTextOf(
                            R.string.onesign_signing_pin_wrong_error_msg_format,
                            error.failCount.toString(),
                            error.maxRetryCount.toString()
                        )
                        return null
                    }

                    OneSignSignWithPinError.WrongPinOver5times -> {
                        alertDialog(
                            description = resourceTextOf(R.string.onesign_signing_pin_wrong_over_5times_error_msg),
                            positiveButtonLabelText = resourceTextOf(R.string.onesign_ok_label)
                        )
                        // After the dialog, the flow ends with the certificate-removed
                        // cancellation. onInputDone still resets to Current, but the screen is
                        // expected to close on this event.
                        _resultEvent.emit(
                            OneSignPinChangeResult.CancelledEvent(
                                reason = OneSignPinChangeResult.CancelReason.CertRemovedByWrongPinOver5times
                            )
                        )
                        return null
                    }

                    OneSignSignWithPinError.NotFoundCert,
                    OneSignSignWithPinError.NotFoundRegisteredCustomer,
                    is OneSignSignWithPinError.GetNonceFailed,
                    is OneSignSignWithPinError.SignFailed -> {
                        // Retryable errors of these kinds show nothing and just return null. The
                        // caller then resets to the Current step.
                        if (!error.isRetryable()) {
                            val errorCode = error.displayCode
                            val message = error.getOneSignSignWithPinErrorMessages()
                            errorDialog(
                                errorCode = errorCode,
                                message = message,
                            )
                        }
                    }
                }
                return null
            }
        }
    }

    /**
     * 신규 PIN 두 번의 입력값이 일치하고 정책에도 적합한지 확인한다.
     *
     * 실패하면 retryable 이 아닌 오류를 안내하고 false 를 반환한다.
     */
    private suspend fun checkPinMatchAndStrength(firstNewPin: PinEntry, secondNewPin: PinEntry): Boolean {
        // The policy check uses the E2E values, while authentication and the change itself use the
        // AES payloads.
        val firstNewE2ePin = firstNewPin.toNFilterE2eEncryptedData()
        val secondNewE2ePin = secondNewPin.toNFilterE2eEncryptedData()
        when (val result = checkOneSignPinMatchAndStrengthUseCase(firstNewE2ePin, secondNewE2ePin)) {
            is DomainResult.Success -> {
                return true
            }

            is DomainResult.Failure -> {
                val error = result.error
                // Retryable failures return false silently. In every failure case the caller
                // returns to NewFirst.
                if (!error.isRetryable()) {
                    // Exception failures show an error dialog with a detail code. Any other
                    // failure shows a plain alert with only a message.
                    if (error is OneSignPinMatchAndStrengthError.Exception) {
                        val errorCode = error.getOneSignPinMatchAndStrengthErrorDetail()
                        val message = error.getOneSignPinMatchAndStrengthErrorMessages()
                        val positiveText = resourceTextOf(R.string.onesign_ok_label)
                        errorDialog(
                            errorCode = errorCode,
                            message = message,
                            positiveButtonLabelText = positiveText
                        )
                    } else {
                        val message = error.getOneSignPinMatchAndStrengthErrorMessages()
                        val positiveText = resourceTextOf(R.string.onesign_ok_label)
                        alertDialog(
                            description = message,
                            positiveButtonLabelText = positiveText
                        )
                    }
                }
                return false
            }
        }
    }

    /**
     * 신규 PIN으로 PIN을 실제 변경한다.
     *
     * 성공하면 성공 또는 경고를 포함한 완료 결과 이벤트를 보내고, 변경 성공 여부를 boolean 으로 반환한다.
     */
    private suspend fun changePin(
        currentPinAndSignedData: Pair<PinEntry, OneSignSignOutput>,
        newPin: PinEntry
    ): Boolean {
        val currentEntryPin = currentPinAndSignedData.first
        val signedData = currentPinAndSignedData.second
        // Both PINs are encrypted again here, each with the cached public key current at this
        // call.
        val currentEncryptedData = currentEntryPin.toNFilterAesEncryptedData()
        val newEncryptedData = newPin.toNFilterAesEncryptedData()
        // If either payload is invalid, the keypad is replaced and false is returned. onInputDone
        // then goes back to NewFirst.
        if (currentEncryptedData == null || newEncryptedData == null) {
            alertInvalidSecureKeypadAndReplace()
            return false
        }
        when (val result = changeOneSignPinUseCase(
            currentPin = currentEncryptedData,
            newPin = newEncryptedData,
            withCloudUpload = withCloudUpload
        )) {
            is DomainResult.Success -> {
                val returnValue = result.value
                // Done maps to SuccessEvent. SuccessWithError maps to CompletedEvent with a
                // warning message and a cloud-upload message taken from its error. Any other
                // outcome throws.
                val resultEvent = if (returnValue == OneSignPinChangeOutcome.Done) {
                    OneSignPinChangeResult.SuccessEvent(signedData = signedData.signedDataValue)
                } else if (returnValue is OneSignPinChangeOutcome.SuccessWithError) {
                    OneSignPinChangeResult.CompletedEvent(
                        signedData = signedData.signedDataValue,
                        message = returnValue.error.getPinChangeWarningMessage(),
                        cloudUploadMessage = returnValue.error.getCloudUploadMessage()
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
                _resultEvent.emit(resultEvent)
                return true
            }

            is DomainResult.Failure -> {
                val error = result.error
                if (!error.isRetryable()) {
                    // A new PIN equal to the current one shows a plain alert. Other non-retryable
                    // errors show an error dialog with an error text code.
                    if (error is OneSignPinChangeError.SameCurrentPinAndNewPin) {
                        val message = error.getOneSignPinChangeErrorMessages()
                        val positiveText = resourceTextOf(R.string.onesign_ok_label)
                        alertDialog(
                            description = message,
                            positiveButtonLabelText = positiveText
                        )
                    } else {
                        val errorCode = error.getOneSignPinChangeErrorText()
                        val message = error.getOneSignPinChangeErrorMessages()
                        errorDialog(
                            errorCode = errorCode,
                            message = message,
                        )
                    }
                }
                return false
            }
        }
    }

    /** secure keypad 상태가 유효하지 않음을 안내하고 입력을 초기화한 뒤 keypad 교체 이벤트를 보낸다. */
    private suspend fun alertInvalidSecureKeypadAndReplace() {
        // The alert comes first, then the input length is reset and ReplaceSecureKeypad is sent.
        // When the caller resets its step afterwards, ResetInput follows ReplaceSecureKeypad.
        alertDialog(
            description = resourceTextOf(R.string.onesign_signing_pin_securekeypad_invalid_state_msg),
            positiveButtonLabelText = resourceTextOf(R.string.onesign_ok_label)
        )
        _inputLength.value = 0
        _uiEvent.emit(OneSignPinChangeUiEvent.ReplaceSecureKeypad)
    }

    /** 오류 다이얼로그에 표시할 오류 코드. */
    private val OneSignSignWithPinError.displayCode: String
        get() = when (this) {
            is OneSignSignWithPinError.GetNonceFailed -> networkError.toErrorMessage()
            // Fixed codes for the cases without error data. GetNonceFailed uses its network error
            // message, and SignFailed uses the numeric code of its error.
            OneSignSignWithPinError.NotFoundCert -> STLbgcz.STLbgdm(byteArrayOf(), 838991577, 1429126908, false)
            // Another fixed code, returned whenever no registered customer is found.
            OneSignSignWithPinError.NotFoundRegisteredCustomer ->
                STLbgcz.STLbgdm(byteArrayOf(), -1114464807, -341029371, false)
            is OneSignSignWithPinError.SignFailed -> oneSignError.code.toString()
            is OneSignSignWithPinError.WrongPin ->
                STLbgcz.STLbgdu(-1174950265, byteArrayOf(), -1136353784, 1976643100, 1545800654, false)
            // This case and WrongPin are covered for exhaustiveness; authenticatePin only reads
            // displayCode for the other four errors.
            OneSignSignWithPinError.WrongPinOver5times ->
                STLbgcz.STLbgdm(byteArrayOf(), -1549910852, -1721451551, false)
        }

    /** NFilter AES payload로 변환하고, 유효하지 않으면 null 을 반환한다. */
    private fun PinEntry.toNFilterAesEncryptedData() =
        NFilterAesEncryptedData(
            keyData = nFilterGetCachePublicKeyUseCase(),
            encryptedData = pinValue
                ?: STLbgcz.STLbgdx(1717385639, 1001113886, -1967318073, 1561837548, ByteArray(0), false),
        ).takeIf {
            // Uses the isValid check of NFilterAesEncryptedData. A missing pinValue is first
            // replaced by the fallback text, so validity is decided here and not by null.
            it.isValid
        }

    /** 정책 검사용 NFilter E2E payload로 변환한다. */
    private fun PinEntry.toNFilterE2eEncryptedData() =
        NFilterE2eEncryptedData(
            pinE2eValue
                ?: STLbgcz.STLbgdx(1717385639, 1001113886, -1967318073, 1561837548, ByteArray(0), false)
        )
}
