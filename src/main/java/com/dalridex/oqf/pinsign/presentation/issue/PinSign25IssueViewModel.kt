/*
 * Runs a two-step PIN entry screen that ends in issuing a PIN-sign certificate. Keypad input
 * arrives through onInputChange and onInputDone. The first completed entry is stored and the step
 * moves to NewConfirm. The second entry is checked with the first, then sent to one of two issuing
 * use cases, chosen by the SignUpResult given to start. Outcomes leave through resultEvent,
 * through uiEvent (Idle on each step change, Cleared when the keypad data is unusable) and through
 * the length and subtitle state flows.
 */
package com.dalridex.oqf.pinsign.presentation.issue

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.PinSign25PinMatchAndStrengthError
import com.dalridex.oqf.core.domain.model.DomainResult.Failure
import com.dalridex.oqf.core.domain.model.DomainResult.Success
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.model.NFilterE2eEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetCachedSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueInputStep.NewConfirm
import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueInputStep.NewFirst
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.IssueCertResult
import unnamed.IssuePinSign25CertUseCase
import unnamed.MutableEventFlow
import unnamed.PinInput
import unnamed.PinMatchCheckUseCase
import unnamed.PinSign25ErrorMapper
import unnamed.PinSignLoginUseCase
import unnamed.ResultState
import unnamed.STLbgcz
import unnamed.SignUpResult
import unnamed.SignUpResult.EmptyResult
import unnamed.SignUpResult.SignUp
import unnamed.StateMarker
import unnamed.asQuantityText
import unnamed.isRetryable
import unnamed.textOf
import unnamed.toEventFlow
import javax.inject.Inject

internal class PinSign25IssueViewModel @Inject constructor(
    private val checkPinSign25PinMatchAndStrengthUseCase: PinMatchCheckUseCase,
    private val issuePinSign25CertUseCase: IssuePinSign25CertUseCase,
    private val issuePinSign25CertForSignUpUseCase: PinSignLoginUseCase,
    private val getCachedSecureKeypadPublicKeyUseCase: GetCachedSecureKeypadPublicKeyUseCase,
) : BaseViewModel() {

    /**
     * Carries the screen's final outcome: Ready after a certificate is issued, Cancelled from
     * onCloseClick.
     */
    private val _resultEvent = MutableEventFlow<ResultState>()
    val resultEvent = _resultEvent.toEventFlow()

    private val _uiEvent = MutableEventFlow<StateMarker>()
    val uiEvent = _uiEvent.toEventFlow()

    /**
     * Digits currently entered; set back to 0 when the keypad data cannot be used for issuing.
     */
    private val _inputLength = MutableStateFlow(0)
    val inputLength = _inputLength.asStateFlow()

    /**
     * The current step; subTitle maps each step to its own text and starts collecting only on
     * first use (Lazily), showing the given initial text until then.
     */
    private val _inputStep = MutableStateFlow(NewFirst)
    val subTitle = _inputStep
        .map { it.subTitle.asQuantityText() }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            textOf(STLbgcz.STLbgdx(1733281547, 999521356, -2081382122, -1785434309, ByteArray(0), false))
        )

    /**
     * Set by start and read by issueCert, whose checkNotNull throws if a confirmation completes
     * before start has run.
     */
    private var issueArgs: SignUpResult? = null
    /**
     * Null means the next completed entry is taken as a new first PIN.
     */
    private var newFirstPin: PinInput? = null


    fun start(signUpResult: SignUpResult) {
        viewModelScope.launch {
            issueArgs = signUpResult
            // Setting NewFirst also clears any stored first PIN, so calling start again restarts
            // the flow.
            setInputStep(NewFirst)
        }
    }

    fun onInputChange(input: PinInput) {
        viewModelScope.launch {
            _inputLength.value = input.length
        }
    }

    // The first entry is kept as the new PIN; the second one is checked against it before issuing.
    fun onInputDone(input: PinInput) {
        Timber.d("onInputDone")

        launchWithLoading(viewModelScope) {
            _inputLength.value = input.length

            // First call: newFirstPin is null, so the entry is stored and the step becomes
            // NewConfirm. Second call: the pair is checked, and only a successful issue returns
            // before the reset below.
            val newFirst = newFirstPin
            if (newFirst == null) {
                newFirstPin = input
                setInputStep(NewConfirm)
                return@launchWithLoading
            }

            if (checkPinMatchAndStrength(newFirst, input)) {
                if (issueCert(newFirst)) return@launchWithLoading
            }

            // Any failed check or failed issue drops the stored PIN, so both entries must be typed
            // again.
            setInputStep(NewFirst)
        }
    }

    private suspend fun checkPinMatchAndStrength(newPin: PinInput, confirmPin: PinInput): Boolean {

        // Both entries go to the check as E2E-encrypted data.
        return when (
            val checkResult = checkPinSign25PinMatchAndStrengthUseCase.check(
                newPin.toNFilterE2eEncryptedData(),
                confirmPin.toNFilterE2eEncryptedData()
            )
        ) {
            is Success -> {
                true
            }

            is Failure -> when (val error = checkResult.error) {
                is PinSign25PinMatchAndStrengthError.Exception -> {
                    // Retryable errors show no dialog; they only return false, and the caller goes
                    // back to the first step.
                    if (!error.isRetryable()) {
                        errorDialog(
                            PinSign25ErrorMapper.toPinMatchAndStrengthMessage(error),
                            PinSign25ErrorMapper.toTitle(error),
                            R.string.onesign_ok_label.asQuantityText(),
                        )
                    }
                    false
                }

                else -> {
                    if (!error.isRetryable()) {
                        alertDialog(
                            title = PinSign25ErrorMapper.toTitle(error),
                            button = R.string.onesign_ok_label.asQuantityText(),
                        )
                    }
                    false
                }
            }

        }
    }

    private suspend fun issueCert(confirmPin: PinInput): Boolean {

        // EmptyResult issues with the keypad data alone; SignUp also passes its sign-up result and
        // branch code.
        val issueResult = when (val issueArgs = checkNotNull(issueArgs)) {
            is EmptyResult -> {

                // If the AES data is not valid, show the invalid keypad dialog, clear the length
                // and emit Cleared, then return false so the caller resets the step.
                val pinKeyPadData = confirmPin.toNFilterAesEncryptedData() ?: run {
                    alertDialog(
                        title = R.string.onesign_signing_pin_securekeypad_invalid_state_msg.asQuantityText(),
                        button = R.string.onesign_ok_label.asQuantityText(),
                    )
                    _inputLength.value = 0
                    _uiEvent.emit(StateMarker.Cleared)
                    return false
                }

                issuePinSign25CertUseCase.issue(
                    pinKeyPadData = pinKeyPadData,
                )
            }

            is SignUp -> {

                val pinKeyPadData = confirmPin.toNFilterAesEncryptedData() ?: run {
                    alertDialog(
                        title = R.string.onesign_signing_pin_securekeypad_invalid_state_msg.asQuantityText(),
                        button = R.string.onesign_ok_label.asQuantityText(),
                    )
                    _inputLength.value = 0
                    _uiEvent.emit(StateMarker.Cleared)
                    return false
                }

                issuePinSign25CertForSignUpUseCase.signIn(
                    signUpResult = issueArgs.signUpResult,
                    pinKeyPadData = pinKeyPadData,
                    branchCode = issueArgs.branchCode,
                )
            }
        }

        // Only an Issued success emits Ready and returns true, which keeps onInputDone from
        // resetting the step.
        return when (issueResult) {
            is Success -> when (issueResult.value) {
                IssueCertResult.Issued -> {
                    _resultEvent.emit(ResultState.Ready)
                    true
                }
            }

            is Failure -> {
                val error = issueResult.error
                // Non-retryable errors get a dialog with issue-specific message and title;
                // retryable ones fail without a dialog.
                if (!error.isRetryable()) {
                    errorDialog(
                        PinSign25ErrorMapper.toIssueMessage(error),
                        PinSign25ErrorMapper.toIssueTitle(error),
                    )
                }
                false
            }
        }
    }

    private suspend fun setInputStep(step: PinSign25IssueInputStep) {

        _inputStep.value = step
        // Idle is emitted on every step change, including the reset to NewFirst.
        _uiEvent.emit(StateMarker.Idle)

        when (step) {
            NewFirst -> {
                newFirstPin = null
            }

            NewConfirm -> {}
        }
    }

    fun onCloseClick() {
        viewModelScope.launch {
            _resultEvent.emit(ResultState.Cancelled)
        }
    }

    private fun PinInput.toNFilterE2eEncryptedData(): NFilterE2eEncryptedData {
        // orEmpty turns missing E2E data into an empty string instead of null.
        return NFilterE2eEncryptedData(this.e2eEncryptedData.orEmpty())
    }

    private fun PinInput.toNFilterAesEncryptedData(): NFilterAesEncryptedData? {
        // The key ID is the cached secure keypad public key; takeIf yields null when isValid is
        // false, and issueCert treats that as an invalid keypad state.
        return NFilterAesEncryptedData(
            keyID = getCachedSecureKeypadPublicKeyUseCase.publicKey(),
            encrypted = aesEncryptedData.orEmpty(),
        ).takeIf { it.isValid }
    }
}
