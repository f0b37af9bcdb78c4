/*
 * Drives a two-entry PIN setup screen that, once both secure-keypad entries pass the verifier's
 * check, issues a certificate and reports the outcome. start stores the registration config and
 * resets to the first-entry step. onInputDone then stores the first entry, checks the second
 * against it, and on success passes the first entry's AES value to one of two issuing use cases,
 * chosen by the config type. Step and input length are exposed as state flows, while dialogs,
 * input clearing and the final result go out as one-shot events. A failed check or issue sends the
 * flow back to the first step, which also forgets the stored first PIN.
 */
package com.dalridex.oqf.pinsign.presentation.issue

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.OneSignPinMatchAndStrengthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.model.NFilterE2eEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetCachedSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.EventFlow
import unnamed.LoginSessionHandler
import unnamed.MutableEventFlow
import unnamed.OneSignErrorMessages
import unnamed.OneSignLoginUseCase
import unnamed.OneSignPinVerifier
import unnamed.RegistrationConfig
import unnamed.Result2
import unnamed.STLbgcz
import unnamed.SecurePin
import unnamed.UiEvent
import unnamed.UiText
import unnamed.UploadResult3
import unnamed.asEventFlow
import unnamed.isRetryable
import unnamed.textOf

/**
 * issueCert picks one of the two injected issuing use cases per RegistrationConfig subtype, so
 * only one runs per issue attempt.
 */
internal class OneSignIssueViewModel @Inject constructor(
    private val checkOneSignPinMatchAndStrengthUseCase: OneSignPinVerifier,
    private val issueOneSignCertUseCase: OneSignLoginUseCase,
    private val issueOneSignCertForSignUpUseCase: LoginSessionHandler,
    private val getCachedSecureKeypadPublicKeyUseCase: GetCachedSecureKeypadPublicKeyUseCase,
) : BaseViewModel() {

    /**
     * Set only by start; issueCert throws if it is still null, so start must run before a second
     * entry completes.
     */
    private var issueArgs: RegistrationConfig? = null
    /**
     * Non-null while the screen waits for the confirmation entry; setInputStep(NewFirst) is the
     * only place it is cleared.
     */
    private var newFirstPin: SecurePin? = null

    /**
     * Carries the screen's outcome: cancel from onCloseClick, or a sign result after a successful
     * issue.
     */
    private val _resultEvent = MutableEventFlow<Result2>()
    val resultEvent: EventFlow<Result2> = _resultEvent.asEventFlow()

    private val _uiEvent = MutableEventFlow<UiEvent>()
    val uiEvent: EventFlow<UiEvent> = _uiEvent.asEventFlow()

    /**
     * Mirrors the length of the latest keypad value; reset to 0 when the AES conversion fails, so
     * the indicator matches the cleared input.
     */
    private val _inputLength = MutableStateFlow(0)
    val inputLength: StateFlow<Int> = _inputLength.asStateFlow()

    /**
     * subTitle maps this step to its text; with SharingStarted.Lazily the mapping starts only when
     * the first collector subscribes, and the given initial text is exposed until then.
     */
    private val _inputStep = MutableStateFlow(OneSignIssueInputStep.NewFirst)
    val subTitle: StateFlow<UiText> = _inputStep
        .map { textOf(it.subTitle) }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            textOf(STLbgcz.STLbgdp(byteArrayOf(), 1259776046, 207596463, -991793358, false)),
        )

    /**
     * Only emits the cancel result; the stored PIN and step are left as they are.
     */
    fun onCloseClick() {
        viewModelScope.launch {
            _resultEvent.emit(Result2.SignResultCancel)
        }
    }

    fun onInputDone(nFilterE2eEncryptedData: SecurePin) {
        Timber.d("onInputDone $nFilterE2eEncryptedData")
        launchWithLoading(viewModelScope) {
            _inputLength.value = nFilterE2eEncryptedData.length

            val firstPin = newFirstPin
            // Example: a first call with PIN A stores A and moves to NewConfirm; a second call
            // with B checks A against B and, only if that passes, issues with A.
            if (firstPin == null) {
                newFirstPin = nFilterE2eEncryptedData
                setInputStep(OneSignIssueInputStep.NewConfirm)
                return@launchWithLoading
            }

            // A failing check returns to NewFirst, which discards A, so both entries must be made
            // again.
            val firstPinValid = checkPinMatchAndStrength(firstPin, nFilterE2eEncryptedData)
            if (!firstPinValid) {
                setInputStep(OneSignIssueInputStep.NewFirst)
                return@launchWithLoading
            }

            val issued = issueCert(firstPin)
            if (!issued) {
                // 발급에 실패하면 신규 PIN 입력 단계로 되돌린다.
                setInputStep(OneSignIssueInputStep.NewFirst)
            }
        }
    }

    /**
     * Tracks length only; no step change or check happens until onInputDone.
     */
    fun onInputChange(nFilterE2eEncryptedData: SecurePin) {
        viewModelScope.launch {
            _inputLength.value = nFilterE2eEncryptedData.length
        }
    }

    fun start(args: RegistrationConfig) {
        viewModelScope.launch {
            issueArgs = args

            setInputStep(OneSignIssueInputStep.NewFirst)
        }
    }

    private suspend fun setInputStep(inputStep: OneSignIssueInputStep) {
        // The step value is already updated when UiEvent.Empty is emitted.
        _inputStep.value = inputStep
        _uiEvent.emit(UiEvent.Empty)

        when (inputStep) {
            OneSignIssueInputStep.NewFirst -> {
                newFirstPin = null
            }
            OneSignIssueInputStep.NewConfirm -> {
            }
        }
    }

    private suspend fun checkPinMatchAndStrength(
        first: SecurePin,
        second: SecurePin,
    ): Boolean {
        // Match and strength are checked on the E2E values, while issuing uses only the first
        // entry's AES value.
        val firstAes = toNFilterE2eEncryptedData(first)
        val secondAes = toNFilterE2eEncryptedData(second)

        return when (val result = checkOneSignPinMatchAndStrengthUseCase.verify(firstAes, secondAes)) {
            is DomainResult.Success -> true
            is DomainResult.Failure -> {
                val error = result.error

                when {
                    // Retryable errors show no dialog but still return false, so the caller still
                    // resets to the first step.
                    error.isRetryable -> Unit

                    // Exception-type errors get an error dialog with detail text; other
                    // non-retryable errors get a plain alert with the message only.
                    error is OneSignPinMatchAndStrengthError.Exception -> {
                        errorDialog(
                            errorText = OneSignErrorMessages.pinMatchAndStrengthDetail(error),
                            messageText = OneSignErrorMessages.pinMatchAndStrengthMessage(error),
                            okActionLabel = textOf(R.string.onesign_ok_label),
                        )
                    }

                    else -> {
                        alertDialog(
                            messageText = OneSignErrorMessages.pinMatchAndStrengthMessage(error),
                            okActionLabel = textOf(R.string.onesign_ok_label),
                        )
                    }
                }
                return false
            }
        }
    }

    private suspend fun issueCert(nFilterE2eEncryptedData: SecurePin): Boolean {
        // error() throws IllegalStateException, ending the coroutine instead of returning false.
        val args = issueArgs ?: error(STLbgcz.STLbgdr(-157408001, 393077923, byteArrayOf(), -976302720, false))
        // On invalid AES data the alert is shown, the length is zeroed and ClearInput is emitted
        // before returning false; onInputDone then also resets the step.
        val nFilterAesData = toNFilterAesEncryptedData(nFilterE2eEncryptedData) ?: return run {
            alertDialog(
                messageText = textOf(R.string.onesign_signing_pin_securekeypad_invalid_state_msg),
                okActionLabel = textOf(R.string.onesign_ok_label),
            )
            _inputLength.value = 0
            _uiEvent.emit(UiEvent.ClearInput)
            false
        }

        // GeneralConfig goes through the use case's invoke operator; SignUpConfig also passes
        // loginId and the face-collection flag through authenticate.
        return when(val result = when (args) {
            is RegistrationConfig.GeneralConfig -> issueOneSignCertUseCase(nFilterAesData, args.isWithCloudUpload, args.isOverseas)
            is RegistrationConfig.SignUpConfig -> issueOneSignCertForSignUpUseCase.authenticate(args.loginId, nFilterAesData, args.isWithCloudUpload, args.isOverseas, args.isFaceCollectionAgreed)
        }) {
            is DomainResult.Success -> {
                // Issuing counts as success even when the cloud upload failed:
                // SuccessWithUploadError still emits a success result carrying the upload error's
                // display code and message.
                val signResult = when (val uploadResult = result.value) {
                    UploadResult3.Success -> Result2.SignResultConstants
                    is UploadResult3.SuccessWithUploadError -> {
                        val error = uploadResult.error
                        Result2.SignResultSuccess(
                            errorCode = OneSignErrorMessages.cloudUploadDisplayCode(error),
                            errorMessage = OneSignErrorMessages.cloudUploadMessage(error),
                        )
                    }
                }
                _resultEvent.emit(signResult)
                true
            }
            is DomainResult.Failure -> {
                val error = result.error
                // As in the PIN check, retryable failures skip the dialog but still return false.
                if(error.isRetryable) { } else {
                    errorDialog(
                        errorText = OneSignErrorMessages.issueErrorText(error),
                        messageText = OneSignErrorMessages.issueErrorMessage(error),
                    )
                }
                false
            }
        }
    }

    /**
     * 보안 키패드 입력값을 NFilter AES 암호화 모델로 변환하고, 유효하지 않으면 null을 반환한다.
     */
    private fun toNFilterAesEncryptedData(nFilterE2eEncryptedData: SecurePin): NFilterAesEncryptedData? {
        // The public key is fetched again on every conversion and paired with the entry's AES
        // value.
        val publicKey = getCachedSecureKeypadPublicKeyUseCase()
        val data = NFilterAesEncryptedData(
            publicKey = publicKey,
            encValue = nFilterE2eEncryptedData.aesValue.orEmpty(),
        )
        return if (data.isValid.not()) null else data
    }

    /**
     * 보안 키패드 입력값의 E2E 암호화 값을 반환한다.
     */
    private fun toNFilterE2eEncryptedData(nFilterE2eEncryptedData: SecurePin): NFilterE2eEncryptedData {
        // Unlike the AES path, no validity check is made here; a missing E2E value becomes an
        // empty string and goes to the verifier as is.
        return NFilterE2eEncryptedData(nFilterE2eEncryptedData.e2eValue.orEmpty())
    }
}
