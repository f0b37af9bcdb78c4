/*
 * Runs a pattern-based signing screen. start stores the signing request, and if the device is not
 * registered it shows an alert and emits a user cancel. Each finished pattern goes to
 * onPatternInputDone, which authenticates it locally through authPattern. Only after that succeeds
 * does it call signData, which picks the single or multi external-auth sign use case based on the
 * kind of cached key. Outcomes reach the screen through three channels: uiEvent for pattern UI
 * reactions, resultEvent for the final Success or Canceled result, and descMessage for guidance
 * text. start must run before any pattern input, because onPatternInputDone returns silently while
 * signingData is null.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.OneSignPatternAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import com.dalridex.oqf.pinsign.presentation.OneSignSigningCancelReason
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CachedTbsDataListUseCase
import unnamed.CacheKey2
import unnamed.GetOneSignDeviceStatusUseCase
import unnamed.LocalizedStringProvider
import unnamed.NetworkErrorMessages
import unnamed.OneSignErrorMessages
import unnamed.OneSignMultiSignWithExternalAuthInput
import unnamed.OneSignPatternUiEvent
import unnamed.OneSignSignWithExternalAuthInput
import unnamed.PatternAuthUseCase
import unnamed.PatternLockEncryptedPassword
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.SigningResult
import unnamed.SignedData
import unnamed.SignWithExternalAuthUseCase
import unnamed.SignWithExternalAuthUseCase2
import unnamed.UiText
import unnamed.UnlockState
import unnamed.asFlowWrapper
import unnamed.isRetryable
import unnamed.stringTextOf
import unnamed.textOf
import unnamed.toSecondaryState
import javax.inject.Inject
import kotlin.text.Charsets

/**
 * OneSign 패턴 서명 화면 ViewModel
 *
 * 사용자에게 패턴 입력을 받아 인증한 뒤 서명 데이터를 생성합니다.
 *
 * 패턴 오류가 5회를 넘으면 PIN 서명으로 전환할지 묻는 다이얼로그를 표시합니다.
 *
 * @param getOneSignDeviceStatusUseCase 기기 등록 상태 조회 UseCase
 * @param authOneSignPatternUseCase 로컬 패턴 인증 UseCase
 * @param signWithOneSignExternalAuthUseCase OneSign 외부 인증 기반 단건 서명 UseCase
 * @param signMultiWithOneSignExternalAuthUseCase OneSign 외부 인증 기반 다건 서명 UseCase
 * @param getCachedOneSignTbsDataUseCase 외부에서 전달받은 TBS 캐시 데이터 조회 UseCase
 * @param getCachedOneSignTbsDataListUseCase 외부에서 전달받은 TBS 캐시 데이터 목록 조회 UseCase
 */
class OneSignPatternSigningViewModel @Inject constructor(
    private val getOneSignDeviceStatusUseCase: GetOneSignDeviceStatusUseCase,
    private val authOneSignPatternUseCase: PatternAuthUseCase,
    private val signWithOneSignExternalAuthUseCase: SignWithExternalAuthUseCase,
    private val signMultiWithOneSignExternalAuthUseCase: SignWithExternalAuthUseCase2,
    private val getCachedOneSignTbsDataUseCase: LocalizedStringProvider,
    private val getCachedOneSignTbsDataListUseCase: CachedTbsDataListUseCase,
) : BaseViewModel() {

    /**
     * Carries the pattern UI reactions WrongPattern, None and SwitchToPinSigning, which the screen
     * reads through uiEvent.
     */
    private val _uiEvent = SharedFlowRelay<OneSignPatternUiEvent>()

    /**
     * UI 이벤트 플로우
     *
     * 패턴 UI 상태 변화를 화면에 전달합니다.
     */
    val uiEvent = _uiEvent.asFlowWrapper()

    /**
     * Carries the terminal outcome of the flow. It is emitted from start, onCloseClick,
     * showSwitchToPinSigningDialog and signData.
     */
    private val _resultEvent = SharedFlowRelay<SigningResult>()

    /**
     * 최종 결과 이벤트 플로우
     *
     * 서명 완료(Success), 사용자 취소(FromUser), 또 추가 인증이 필요한 경우(AuthPinRequired)를 포함합니다.
     */
    val resultEvent = _resultEvent.asFlowWrapper()

    /**
     * Set only by the WrongPattern branch of authPattern and never reset to null here, so once an
     * error count is shown, descMessage keeps showing the latest one instead of the default text.
     */
    private val _errorMessage: MutableStateFlow<UiText?> = MutableStateFlow(null)

    /**
     * 화면에 표시할 안내 메시지
     *
     * 패턴 오류 횟수 등을 사용자에게 안내합니다.
     */
    val descMessage: StateFlow<UiText?> = _errorMessage
        .map { errorMessage ->
            errorMessage ?: stringTextOf(
                STLbgcz.STLbgdw(2111410421, 1225838311, 1447673953, byteArrayOf(), 1600154007, false),
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            stringTextOf(STLbgcz.STLbgdw(2111410421, 1225838311, 1447673953, byteArrayOf(), 1600154007, false)),
        )

    /**
     * 패턴 입력 영역 표시 여부 (기본값 true)
     */
    val patternDrawVisible = MutableStateFlow(true)

    /**
     * Null until start runs. It is read by onPatternInputDone and by showSwitchToPinSigningDialog.
     */
    private var signingData: CacheKey2? = null

    fun start(signingData: CacheKey2) {
        viewModelScope.launch {
            // Stored before the registration check, so the field is set even when the device turns
            // out to be unregistered.
            this@OneSignPatternSigningViewModel.signingData = signingData

            // A registered device produces no event here, and the screen then waits for pattern
            // input.
            val status = getOneSignDeviceStatusUseCase()
            if (!status.isRegistered) {
                alertDialog(
                    message = textOf(R.string.onesign_signing_pattern_not_registered_error_msg),
                    positiveBtn = textOf(R.string.onesign_ok_label),
                )
                // Emitted after the alert so the caller ends the flow instead of leaving the user
                // on an unusable pattern screen.
                _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
                return@launch
            }
        }
    }

    /**
     * 패턴 입력 상태 처리
     *
     * 패턴 입력이 끝나면 로컬 검증 후 서명을 진행합니다.
     */
    fun onPatternInputChanged(state: UnlockState) {
        // Changed states are ignored. Only a Done state triggers authentication and signing, each
        // in its own coroutine.
        viewModelScope.launch {
            when (state) {
                is UnlockState.Changed -> Unit
                is UnlockState.Done -> onPatternInputDone(state)
            }
        }
    }

    /**
     * 패턴 인증 처리
     *
     * 입력된 패턴을 로컬 검증하고 성공 시 서명 데이터를 제출합니다.
     * 패턴 오류 횟수와 인증 실패에 따라 적절한 안내 메시지와 다음 단계를 제공합니다.
     */
    private suspend fun onPatternInputDone(state: UnlockState.Done) {
        // If start was never called, a completed pattern is dropped without any UI feedback.
        val currentSigningData = signingData ?: return
        // The raw patternValue is wrapped before local authentication. Every failure path has
        // already emitted its own UI event inside authPattern, so this method just stops.
        if (!authPattern(PatternLockEncryptedPassword(state.patternValue))) return

        // signData returns true only after emitting Success. On failure it has already emitted a
        // Canceled result, and the None event below then resets the pattern UI.
        if (signData(currentSigningData)) return
        _uiEvent.emit(OneSignPatternUiEvent.None)
    }

    /**
     * Cancels immediately with FromUser, without a confirmation dialog.
     */
    fun onCloseClick() {
        viewModelScope.launch {
            _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
        }
    }

    /**
     * A forgotten pattern goes through the same switch-to-PIN dialog as the too-many-errors case,
     * only with a different message.
     */
    fun onResetPatternClick() {
        viewModelScope.launch {
            showSwitchToPinSigningDialog(
                message = textOf(R.string.onesign_signing_pattern_forgot_msg),
            )
        }
    }

    /**
     * 로컬 패턴 인증 수행
     *
     * @param encryptedPattern 사용자가 입력한 패턴 값
     * @return 인증 성공 시 `true`, 실패 시 `false`
     */
    private suspend fun authPattern(encryptedPattern: PatternLockEncryptedPassword): Boolean {
        // Returns false on every failure branch, so callers never sign after a failed check.
        return when (val authResult = authOneSignPatternUseCase(encryptedPattern)) {
            is DomainResult.Success -> {
                Timber.d(STLbgcz.STLbgdt(byteArrayOf(), -453274140, 1516857087, 1459987067, 498893503, false))
                true
            }
            is DomainResult.Failure -> {
                when (val authError = authResult.error) {
                    is OneSignPatternAuthError.WrongPattern -> {
                        // The counts are passed as strings into the format resource. For example,
                        // currentErrorCount 3 and maxErrorCount 5 give the arguments "3" and "5".
                        _errorMessage.value = textOf(
                            R.string.onesign_signing_pattern_wrong_error_msg,
                            authError.currentErrorCount.toString(),
                            authError.maxErrorCount.toString(),
                        )
                        _uiEvent.emit(OneSignPatternUiEvent.WrongPattern)
                        false
                    }
                    is OneSignPatternAuthError.WrongPinOver5times -> {
                        // WrongPattern is emitted first, so the pattern view shows the error
                        // before the switch dialog is awaited.
                        _uiEvent.emit(OneSignPatternUiEvent.WrongPattern)
                        showSwitchToPinSigningDialog(
                            message = textOf(R.string.onesign_signing_pattern_wrong_over_5times_error_msg),
                        )
                        false
                    }
                    is OneSignPatternAuthError.Exception -> {
                        // The pattern UI is reset for every exception. Retryable errors end there,
                        // and only non-retryable ones also show an error dialog with a code and
                        // text.
                        _uiEvent.emit(OneSignPatternUiEvent.None)
                        if (!authError.isRetryable()) {
                            errorDialog(
                                NetworkErrorMessages.errorCode(authError.error),
                                NetworkErrorMessages.errorText(authError.error),
                            )
                        }
                        false
                    }
                }
            }
        }
    }

    /**
     * PIN 서명으로 전환할지 묻는 다이얼로그를 표시합니다.
     *
     * - 전환 선택 시 PIN 서명이 불가하면 AuthPinRequired로 취소합니다.
     */
    private suspend fun showSwitchToPinSigningDialog(
        message: UiText,
    ) {
        // The confirm dialog's result decides the next step. The buttons are laid out with a 3:7
        // weight ratio.
        when (confirmDialog(
            message = message,
            positiveBtn = textOf(R.string.onesign_signing_switch_to_pin_label),
            negativeBtn = textOf(R.string.onesign_cancel_label),
            dialogRatio = DialogButtonRatio.WEIGHT_3_7,
        )) {
            ConfirmDialogResult.Positive -> {
                // Only an explicit false blocks the switch. If signingData is null, the safe call
                // yields null, null == false is false, and SwitchToPinSigning is emitted.
                if (signingData?.isPinSigningAvailable() == false) {
                    _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.AuthPinRequired))
                } else {
                    _uiEvent.emit(OneSignPatternUiEvent.SwitchToPinSigning)
                }
            }
            ConfirmDialogResult.Negative -> {
                // Choosing Negative cancels the whole signing flow, not just the dialog.
                _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
            }
        }
    }

    /**
     * Returns true only when a Success result was emitted. On any failure it emits a FromUser
     * cancel and returns false.
     */
    private suspend fun signData(signingData: CacheKey2): Boolean {
        val externalAuthResult: DomainResult<SignedData> = when (signingData) {
            is CacheKey2.SingleCacheKey -> {
                // A missing cache entry falls back to the same STLbgcz.STLbgdw value that
                // descMessage uses as its default text.
                val tbsData = getCachedOneSignTbsDataUseCase(signingData.tbsDataCacheKey)
                    ?: STLbgcz.STLbgdw(2111410421, 1225838311, 1447673953, byteArrayOf(), 1600154007, false)
                when (val result = signWithOneSignExternalAuthUseCase(
                    OneSignSignWithExternalAuthInput(
                        data = tbsData,
                        useSecondaryState = signingData.secondaryState.toSecondaryState(),
                        serviceDivision = OneSignServiceDivision.Pattern,
                    ),
                )) {
                    is DomainResult.Success -> {
                        // Wraps the single payload so that both branches produce a common
                        // DomainResult<SignedData>.
                        DomainResult.Success(SignedData.SignedDataSingle(result.value.signedData))
                    }
                    is DomainResult.Failure -> DomainResult.Failure(result.error)
                }
            }
            is CacheKey2.ListCacheKey -> {
                // A null lookup becomes an empty list, which is still passed to the multi-sign use
                // case.
                val tbsDataList = getCachedOneSignTbsDataListUseCase(signingData.tbsDataKeys)
                val dataList = tbsDataList?.map {
                    // Each cached string is encoded as UTF-8 bytes, so "ab" becomes 2 bytes.
                    it.toByteArray(Charsets.UTF_8)
                }.orEmpty()
                when (val result = signMultiWithOneSignExternalAuthUseCase(
                    OneSignMultiSignWithExternalAuthInput(
                        dataList = dataList,
                        useSecondaryState = signingData.secondaryState.toSecondaryState(),
                        serviceDivision = OneSignServiceDivision.Pattern,
                    ),
                )) {
                    is DomainResult.Success -> {
                        // The list counterpart of SignedDataSingle, keeping both branches under
                        // one result type.
                        DomainResult.Success(SignedData.SignedDataList(result.value.signedDataList))
                    }
                    is DomainResult.Failure -> DomainResult.Failure(result.error)
                }
            }
        }
        when (externalAuthResult) {
            is DomainResult.Success -> {
                _resultEvent.emit(SigningResult.Success(externalAuthResult.value))
                return true
            }
            is DomainResult.Failure -> {
                Timber.d("Failed to sign data : ${externalAuthResult.error}")

                val error = externalAuthResult.error
                // Retryable errors skip the dialog but still fall through to the cancel below, so
                // every signing failure ends the flow.
                if (!error.isRetryable()) {
                    errorDialog(
                        OneSignErrorMessages.signWithExternalAuthCode(error),
                        OneSignErrorMessages.signWithExternalAuthText(error),
                    )
                }
                // After this, onPatternInputDone emits None because the return value is false.
                _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
                return false
            }
        }
    }

}
