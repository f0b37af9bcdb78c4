/*
 * Drives a two-entry PIN registration: the first PIN is held in memory, the second serves as
 * confirmation, and both are encrypted and sent to the signup use case together. inputStep tells
 * the screen which entry is expected. simplePinUiEvent carries AuthResult events: Dismissed on
 * every step change, Pending on success and Error on exceptions. Failures and start() both reset
 * through setInputStep, which also forgets the held PIN.
 */
package com.dalridex.oqf.app.feature.login.presentation.pin.register

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.SimplePinNumberRegisterError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthResult
import unnamed.EventFlow
import unnamed.MutableEventFlow
import unnamed.PinSignupUseCase
import unnamed.STLbgcz
import unnamed.SimplePin
import unnamed.detailMessage
import unnamed.e2eEncrypt
import unnamed.isRetryable
import unnamed.message
import unnamed.quantityTextOf
import unnamed.toEventFlow
import unnamed.toUiText

class SimplePinNumberRegisterViewModel @Inject constructor(
    private val registerSimplePinNumberUseCase: PinSignupUseCase,
) : BaseViewModel() {

    private val _inputStep = MutableStateFlow(SimplePinRegisterInputStep.NewFirst)
    val inputStep: StateFlow<SimplePinRegisterInputStep> = _inputStep.asStateFlow()

    /**
     * Holds the first entry between the two onInputDone calls, so null means the next entry is
     * treated as the first one.
     */
    private var newFirstPin: SimplePin? = null

    private val _simplePinUiEvent = MutableEventFlow<AuthResult>()
    val simplePinUiEvent: EventFlow<AuthResult> = _simplePinUiEvent.toEventFlow()


    fun start() {
        viewModelScope.launch {
            setInputStep(SimplePinRegisterInputStep.NewFirst)
        }
    }

    /**
     * Example: a first call with 1234 stores it and moves the step to NewConfirm, and a second
     * call with 1234 sends both PINs. If registration fails, the step resets to NewFirst and the
     * stored PIN is cleared.
     */
    fun onInputDone(pin: SimplePin) {
        launchWithLoading(viewModelScope) {
            val firstPin = newFirstPin
            if (firstPin == null) {
                newFirstPin = pin
                setInputStep(SimplePinRegisterInputStep.NewConfirm)
                return@launchWithLoading
            }

            val isSuccess = registerPinNumber(first = firstPin, confirm = pin)
            if (!isSuccess) {
                setInputStep(SimplePinRegisterInputStep.NewFirst)
            }
        }
    }

    /**
     * Returns true only on success, and every failure branch returns false so the caller resets
     * input. Both PINs are passed as encrypted strings, first then confirm.
     */
    private suspend fun registerPinNumber(first: SimplePin, confirm: SimplePin): Boolean {
        when (
            val result = registerSimplePinNumberUseCase(
                first.toNFilterE2eEncryptedData(),
                confirm.toNFilterE2eEncryptedData(),
            )
        ) {
            is DomainResult.Success -> {
                _simplePinUiEvent.emit(AuthResult.Pending)
                return true
            }

            is DomainResult.Failure -> {
                when (val error = result.error) {
                    is SimplePinNumberRegisterError.BusinessError -> {
                        when (
                            alertDialog(
                                content = error.toUiText(),
                                positiveText = R.string.ok_btn.quantityTextOf(),
                            )
                        ) {
                            // Confirming restarts the input from the first PIN
                            ConfirmDialogResult.Positive -> setInputStep(SimplePinRegisterInputStep.NewFirst)
                            // Dismissing still returns false below, so onInputDone resets to
                            // NewFirst either way.
                            ConfirmDialogResult.Negative -> Unit
                        }
                    }

                    is SimplePinNumberRegisterError.Exception -> {
                        // Only non-retryable exceptions show an error dialog, while retryable ones
                        // go straight to the Error event.
                        if (error.isRetryable.not()) {
                            errorDialog(
                                errorCode = error.message(),
                                content = error.toUiText(),
                                positiveText = R.string.ok_btn.quantityTextOf(),
                            )
                        }
                        _simplePinUiEvent.emit(AuthResult.Error(error.message(), error.detailMessage()))
                    }
                }
                return false
            }
        }
    }

    private suspend fun setInputStep(step: SimplePinRegisterInputStep) {
        _inputStep.value = step
        // Emitted on every step change, including the initial one from start().
        _simplePinUiEvent.emit(AuthResult.Dismissed)
        if (step == SimplePinRegisterInputStep.NewFirst) {
            newFirstPin = null
        }
    }

    /**
     * When value is null, the result of STLbgcz.STLbgdn is encrypted in its place.
     */
    private fun SimplePin.toNFilterE2eEncryptedData(): String =
        e2eEncrypt(value ?: STLbgcz.STLbgdn(491317414, ByteArray(0), -733787035, false))
}
