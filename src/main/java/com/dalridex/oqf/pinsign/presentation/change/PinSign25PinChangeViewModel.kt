/*
 * Runs a three-step PIN change screen: the user enters the current PIN, which is verified by
 * signing in PIN-authentication mode, then enters a new PIN and confirms it. onInputDone picks the
 * handler for each finished keypad entry from which of two private slots are filled. setInputStep
 * moves the step, clears the keypad and discards the slots from that step on. The step flow drives
 * the subtitle, description and reset-button visibility, errors show as an inline message or
 * dialogs, and the final outcome goes out once through resultEvent as Success or a Cancel reason.
 */
package com.dalridex.oqf.pinsign.presentation.change

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.PinSign25PinChangeError
import com.dalridex.oqf.core.domain.error.PinSign25PinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.model.NFilterE2eEncryptedData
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
import unnamed.ChangePinSign25PinUseCase
import unnamed.CheckPinSign25PinMatchAndStrengthUseCase
import unnamed.DomainErrorPolicy
import unnamed.EventFlow
import unnamed.MutableEventFlow
import unnamed.NFilterGetCachePublicKeyUseCase
import unnamed.NetworkErrorCodes
import unnamed.PinChangeOutcome
import unnamed.PinChangeStartParams
import unnamed.PinChangeUiEvent
import unnamed.PinSign25ErrorUi
import unnamed.PinSign25PinChangeResult
import unnamed.PinSign25SignedData
import unnamed.STLbgcz
import unnamed.SecureKeypadInput
import unnamed.SignMode
import unnamed.SignWithPinRequest
import unnamed.SignWithPinSign25PinUseCase
import unnamed.UiText
import unnamed.UiTexts
import unnamed.asEventFlow

class PinSign25PinChangeViewModel @Inject constructor(
    private val signWithPinSign25PinUseCase: SignWithPinSign25PinUseCase,
    private val checkPinSign25PinMatchAndStrengthUseCase: CheckPinSign25PinMatchAndStrengthUseCase,
    private val changePinSign25PinUseCase: ChangePinSign25PinUseCase,
    private val nFilterGetCachePublicKeyUseCase: NFilterGetCachePublicKeyUseCase,
) : BaseViewModel() {
    /**
     * Set only after the current PIN is verified. It keeps that entry together with the signed
     * data from the check, so changePin can resend the current PIN and report the signed value;
     * null means the current PIN still has to be entered.
     */
    private var currentValidPinAndSignedData: Pair<SecureKeypadInput, PinSign25SignedData>? = null
    /**
     * The first entry of the new PIN, kept until the confirmation arrives; setInputStep nulls it
     * whenever the step becomes Current or NewFirst.
     */
    private var newFirstPin: SecureKeypadInput? = null

    /**
     * One-shot final outcomes for the host screen: close, reset password, certificate removal
     * after too many wrong PINs, and a successful change.
     */
    private val _resultEvent = MutableEventFlow<PinSign25PinChangeResult>()
    val resultEvent: EventFlow<PinSign25PinChangeResult> = _resultEvent.asEventFlow()

    private val _uiEvent = MutableEventFlow<PinChangeUiEvent>()
    val uiEvent: EventFlow<PinChangeUiEvent> = _uiEvent.asEventFlow()

    /**
     * Inline error text such as the wrong-PIN count; onInputChange clears it once the user types
     * at least one digit.
     */
    private val _errorMessage = MutableStateFlow<UiText?>(null)
    val errorMessage: StateFlow<UiText?> = _errorMessage.asStateFlow()

    /**
     * Digit count for the keypad indicator; alertInvalidSecureKeypadAndReplace resets it to 0
     * together with the keypad.
     */
    private val _inputLength = MutableStateFlow(0)
    val inputLength: StateFlow<Int> = _inputLength.asStateFlow()

    /**
     * Single source for subtitle, description and reset-button visibility; it starts at Current.
     */
    private val _inputStep = MutableStateFlow(PinSign25PinChangeInputStep.Current)

    /**
     * Started lazily, so the mapping runs only once something collects it; until then the flow
     * holds the initial text given here.
     */
    val subTitle: StateFlow<UiText> = _inputStep
        .map { step -> step.subTitle }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            UiTexts.fromString(STLbgcz.STLbgdo(-2141809054, 58581924, ByteArray(0), false)),
        )

    val description: StateFlow<UiText> = _inputStep
        .map { step -> step.description }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            UiTexts.fromString(STLbgcz.STLbgdo(-2141809054, 58581924, ByteArray(0), false)),
        )

    /**
     * The reset-password shortcut is offered only while the current PIN is asked; the initial true
     * matches the initial Current step.
     */
    val isResetPasswordButtonVisible: StateFlow<Boolean> = _inputStep
        .map { step -> step == PinSign25PinChangeInputStep.Current }
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * Going through setInputStep rather than only setting the step also clears any PINs kept from
     * an earlier run and tells the view to clear its input.
     */
    fun start(params: PinChangeStartParams) {
        viewModelScope.launch {
            setInputStep(PinSign25PinChangeInputStep.Current)
        }
    }

    fun onCloseClick() {
        viewModelScope.launch {
            _resultEvent.emit(PinSign25PinChangeResult.Cancel(PinSign25PinChangeResult.CancelReason.FromUser))
        }
    }

    fun onResetPasswordClick() {
        viewModelScope.launch {
            _resultEvent.emit(PinSign25PinChangeResult.Cancel(PinSign25PinChangeResult.CancelReason.ResetPassword))
        }
    }

    /**
     * Runs on every keystroke. An empty input leaves an existing error in place, so a message
     * shown after the keypad is cleared stays until the next digit.
     */
    fun onInputChange(input: SecureKeypadInput) {
        viewModelScope.launch {
            _inputLength.value = input.length()
            if (input.length() > 0) {
                _errorMessage.value = null
            }
        }
    }

    /**
     * The handler is chosen from the slots, not from _inputStep. Trace: first entry verified, so
     * the pair is stored and the step becomes NewFirst; second entry fills newFirstPin and the
     * step becomes NewConfirm; third entry is checked against it. A failed check returns to
     * NewFirst, which drops newFirstPin but keeps the verified current PIN, so the next entry
     * starts a new first PIN.
     */
    fun onInputDone(input: SecureKeypadInput) {
        Timber.d("onInputDone $input")
        viewModelScope.launchWithLoading {
            _inputLength.value = input.length()

            // First input: verify the current PIN.
            val currentData = currentValidPinAndSignedData
            if (currentData == null) {
                authenticatePin(input)?.let {
                    currentValidPinAndSignedData = input to it
                    setInputStep(PinSign25PinChangeInputStep.NewFirst)
                } ?: setInputStep(PinSign25PinChangeInputStep.Current)
                return@launchWithLoading
            }

            // Second input: remember the new PIN and ask for confirmation.
            val newFirst = newFirstPin
            if (newFirst == null) {
                newFirstPin = input
                setInputStep(PinSign25PinChangeInputStep.NewConfirm)
                return@launchWithLoading
            }

            if (!checkPinMatchAndStrength(newFirst, input)) {
                setInputStep(PinSign25PinChangeInputStep.NewFirst)
                return@launchWithLoading
            }

            // On success changePin has already emitted the result and the step stays as it is; on
            // failure the user types the new PIN again.
            if (!changePin(currentData, newFirst)) {
                setInputStep(PinSign25PinChangeInputStep.NewFirst)
            }
        }
    }

    /**
     * Called when a keypad entry cannot be turned into a valid encrypted payload; after
     * alertDialog returns, the counter is reset and the view is asked to put in a fresh keypad.
     */
    private suspend fun alertInvalidSecureKeypadAndReplace() {
        alertDialog(
            message = UiTexts.fromResource(R.string.onesign_signing_pin_securekeypad_invalid_state_msg),
            okText = UiTexts.fromResource(R.string.onesign_ok_label),
        )
        _inputLength.value = 0
        _uiEvent.emit(PinChangeUiEvent.ReplaceSecureKeypad)
    }

    /**
     * Returns the signed data on success and null on every failure, after showing the matching
     * message. Of the failure branches, only WrongPinOver5times has no return, so only it falls
     * through to the Cancel emission at the end.
     */
    private suspend fun authenticatePin(pin: SecureKeypadInput): PinSign25SignedData? {
        val encryptedPin = pin.toNFilterAesEncryptedData() ?: run {
            alertInvalidSecureKeypadAndReplace()
            return null
        }

        // PinAuthentication mode is used, so a successful signature is the proof that the current
        // PIN is right.
        when (val result = signWithPinSign25PinUseCase.signWithPin(
            SignWithPinRequest(
                STLbgcz.STLbgdo(-2141809054, 58581924, ByteArray(0), false),
                encryptedPin,
                SignMode.PinAuthentication,
            ),
        )) {
            is DomainResult.Success -> {
                return result.value.also { signedData ->
                    Timber.d("Success authenticate with Pin. : $signedData")
                }
            }
            is DomainResult.Failure -> {
                when (val error = result.error) {
                    is PinSign25SignWithPinError.WrongPin -> {
                        // For example, failCount 2 and maxRetryCount 5 are passed to the format
                        // resource as "2" and "5".
                        _errorMessage.value = UiTexts.fromResource(
                            R.string.onesign_signing_pin_wrong_error_msg_format,
                            error.failCount.toString(),
                            error.maxRetryCount.toString(),
                        )
                        return null
                    }
                    // After the dialog, execution leaves the when and reaches the
                    // CertRemovedByWrongPinOver5times Cancel below.
                    PinSign25SignWithPinError.WrongPinOver5times -> {
                        alertDialog(
                            message = UiTexts.fromResource(R.string.pinsign25_signing_pin_wrong_over_5times_error_msg),
                            okText = UiTexts.fromResource(R.string.onesign_ok_label),
                        )
                    }
                    PinSign25SignWithPinError.NotFoundCert,
                    PinSign25SignWithPinError.NotFoundRegisteredCustomer,
                    is PinSign25SignWithPinError.GetNonceFailed,
                    is PinSign25SignWithPinError.SignFailed,
                    -> {
                        // Silent errors still return null, only without a dialog.
                        if (!DomainErrorPolicy.isSilent(error)) {
                            errorDialog(getDisplayCode(error), PinSign25ErrorUi.signWithPinErrorMessage(error))
                        }
                        return null
                    }
                }
            }
        }

        // Too many wrong PINs: the certificate is gone, so the flow ends.
        _resultEvent.emit(
            PinSign25PinChangeResult.Cancel(PinSign25PinChangeResult.CancelReason.CertRemovedByWrongPinOver5times),
        )
        return null
    }

    /**
     * Both PINs are encrypted again from the stored keypad inputs, and if either is invalid, no
     * request is sent. It returns true only after Success has been emitted with the signed value
     * from the earlier PIN check.
     */
    private suspend fun changePin(
        currentData: Pair<SecureKeypadInput, PinSign25SignedData>,
        newPin: SecureKeypadInput,
    ): Boolean {
        val (currentPin, signedData) = currentData
        val encryptedCurrentPin = currentPin.toNFilterAesEncryptedData()
        val encryptedNewPin = newPin.toNFilterAesEncryptedData()

        if (encryptedCurrentPin == null || encryptedNewPin == null) {
            alertInvalidSecureKeypadAndReplace()
            return false
        }

        return when (val result = changePinSign25PinUseCase.requestPinChange(encryptedCurrentPin, encryptedNewPin)) {
            is DomainResult.Success -> when (result.value) {
                PinChangeOutcome.Success -> {
                    _resultEvent.emit(PinSign25PinChangeResult.Success(signedData.signedValue()))
                    true
                }
            }
            is DomainResult.Failure -> {
                val error = result.error
                // A current PIN equal to the new one gets a plain alert with its message, and
                // every other non-silent error gets an error dialog with a code and message.
                if (!DomainErrorPolicy.isSilent(error)) {
                    when (error) {
                        is PinSign25PinChangeError.SameCurrentPinAndNewPin -> alertDialog(
                            message = PinSign25ErrorUi.pinChangeErrorMessage(error),
                            okText = UiTexts.fromResource(R.string.onesign_ok_label),
                        )
                        else -> errorDialog(
                            PinSign25ErrorUi.pinChangeErrorCode(error),
                            PinSign25ErrorUi.pinChangeErrorMessage(error),
                        )
                    }
                }
                false
            }
        }
    }

    /**
     * Sends the E2E-encrypted forms, not the AES forms used for signing and changing. Exception
     * errors show an error dialog with a code, while other failures show only their message; both
     * return false.
     */
    private suspend fun checkPinMatchAndStrength(
        first: SecureKeypadInput,
        confirm: SecureKeypadInput,
    ): Boolean {
        return when (val result = checkPinSign25PinMatchAndStrengthUseCase.checkMatchAndStrength(
            first.toNFilterE2eEncryptedData(),
            confirm.toNFilterE2eEncryptedData(),
        )) {
            is DomainResult.Success -> true
            is DomainResult.Failure -> {
                val error = result.error
                if (!DomainErrorPolicy.isSilent(error)) {
                    when (error) {
                        is PinSign25PinMatchAndStrengthError.Exception -> errorDialog(
                            PinSign25ErrorUi.matchAndStrengthErrorCode(error),
                            PinSign25ErrorUi.matchAndStrengthErrorMessage(error),
                            UiTexts.fromResource(R.string.onesign_ok_label),
                        )
                        else -> alertDialog(
                            message = PinSign25ErrorUi.matchAndStrengthErrorMessage(error),
                            okText = UiTexts.fromResource(R.string.onesign_ok_label),
                        )
                    }
                }
                false
            }
        }
    }

    /**
     * Gives the code shown in the error dialog: GetNonceFailed uses the display code of its
     * network error, SignFailed the numeric code of its inner error, and every other case a fixed
     * value.
     */
    private fun getDisplayCode(error: PinSign25SignWithPinError): String = when (error) {
        is PinSign25SignWithPinError.GetNonceFailed -> NetworkErrorCodes.displayCode(error.networkError)
        PinSign25SignWithPinError.NotFoundCert ->
            STLbgcz.STLbgdt(byteArrayOf(), -1593041806, 251373967, 1794417045, -196513724, false)
        PinSign25SignWithPinError.NotFoundRegisteredCustomer ->
            STLbgcz.STLbgdw(-94161910, 964001274, -70346363, byteArrayOf(), 420140080, false)
        is PinSign25SignWithPinError.SignFailed -> error.pinSign25Error.code.toString()
        is PinSign25SignWithPinError.WrongPin ->
            STLbgcz.STLbgdw(334927345, -94591062, -104535124, byteArrayOf(), 887302465, false)
        PinSign25SignWithPinError.WrongPinOver5times ->
            STLbgcz.STLbgdw(802719435, -1306954533, -404098355, byteArrayOf(), 607075966, false)
    }

    /**
     * The step is set first so the titles update, then the keypad is told to clear, then slots are
     * dropped. Current drops both the verified PIN and the new first PIN; NewFirst drops only the
     * new first PIN; NewConfirm keeps both, since the confirmation still needs the first entry.
     */
    private suspend fun setInputStep(step: PinSign25PinChangeInputStep) {
        _inputStep.value = step
        _uiEvent.emit(PinChangeUiEvent.ClearInput)
        // Going back to a step discards the PINs entered from that step on.
        when (step) {
            PinSign25PinChangeInputStep.Current -> {
                currentValidPinAndSignedData = null
                newFirstPin = null
            }

            PinSign25PinChangeInputStep.NewFirst -> newFirstPin = null
            PinSign25PinChangeInputStep.NewConfirm -> Unit
        }
    }

    /**
     * Pairs the cached public key with the AES hex and returns null when isValid fails, which
     * callers treat as an invalid keypad state. A missing hex is replaced by a fixed value, so
     * isValid alone decides the result.
     */
    private fun SecureKeypadInput.toNFilterAesEncryptedData(): NFilterAesEncryptedData? =
        NFilterAesEncryptedData(
            nFilterGetCachePublicKeyUseCase(),
            this.aesEncryptedHex() ?: STLbgcz.STLbgdo(-2141809054, 58581924, ByteArray(0), false),
        ).takeIf { data -> data.isValid() }

    /**
     * Never returns null: missing E2E data is replaced by a fixed value, and no validity check
     * runs before the match-and-strength call.
     */
    private fun SecureKeypadInput.toNFilterE2eEncryptedData(): NFilterE2eEncryptedData =
        NFilterE2eEncryptedData(
            this.e2eEncryptedData() ?: STLbgcz.STLbgdo(-2141809054, 58581924, ByteArray(0), false),
        )
}
