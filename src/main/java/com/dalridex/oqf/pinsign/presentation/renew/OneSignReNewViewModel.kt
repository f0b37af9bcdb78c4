/*
 * Runs a certificate renewal screen where the user enters a PIN on a secure keypad. Keystrokes
 * update the entered length and clear any inline error. Finishing input wraps the keypad's
 * encrypted value with the cached keypad public key and sends it to the renew use case, together
 * with the cloud-upload flag set by start. Results go out on three channels: resultEvent for
 * success or cancellation, uiEvent for keypad reset and shake, and errorMessage for inline
 * wrong-PIN text. If start has not run before onInputDone, the upload flag stays false.
 */
package com.dalridex.oqf.pinsign.presentation.renew

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.OneSignReNewError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetCachedSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AuthResult
import unnamed.AuthResult.CancelReason
import unnamed.CloudUploadArgs
import unnamed.MutableEventFlow
import unnamed.PdfResult
import unnamed.PinInput
import unnamed.RenewOneSignUseCase
import unnamed.RetryPolicy
import unnamed.UiText
import unnamed.asEventFlow
import unnamed.renewLogCode
import unnamed.renewMessage
import unnamed.toQuantityText

@HiltViewModel
internal class OneSignReNewViewModel @Inject constructor(
    private val renewOneSignUseCase: RenewOneSignUseCase,
    private val getCachedSecureKeypadPublicKeyUseCase: GetCachedSecureKeypadPublicKeyUseCase,
) : BaseViewModel() {

    /**
     * Read by renewCert when calling the use case; start sets it inside a coroutine, so it changes
     * only once that coroutine runs.
     */
    private var withCloudUpload: Boolean = false
    private val _resultEvent = MutableEventFlow<AuthResult>()
    val resultEvent = _resultEvent.asEventFlow()

    private val _uiEvent = MutableEventFlow<PdfResult>()
    val uiEvent = _uiEvent.asEventFlow()
    private val _errorMessage = MutableStateFlow<UiText?>(null)
    val errorMessage = _errorMessage.asStateFlow()
    /**
     * Updated by onInputChange and onInputDone, and set back to 0 after every failed attempt.
     */
    private val _inputLength: MutableStateFlow<Int> = MutableStateFlow(0)
    val inputLength: StateFlow<Int> = _inputLength.asStateFlow()


    fun start(args: CloudUploadArgs) {
        viewModelScope.launch {
            withCloudUpload = args.withCloudUpload
        }
    }

    /**
     * Reported as a cancellation with reason ResetPassword; whoever collects resultEvent decides
     * what happens next.
     */
    fun onResetPasswordClick() {
        viewModelScope.launch {
            _resultEvent.emit(
                AuthResult.CancelResult(
                    CancelReason.ResetPassword,
                ),
            )
        }
    }

    fun onInputChange(pinInput: PinInput) {
        viewModelScope.launch {
            _inputLength.value = pinInput.length()
            // The error is cleared only once input is non-empty, so an empty field keeps the
            // wrong-PIN message visible.
            if (pinInput.length() > 0) {
                _errorMessage.value = null
            }
        }
    }

    fun onInputDone(pinInput: PinInput) {
        Timber.d("onInputDone")
        launchWithLoading(viewModelScope) {
            _inputLength.value = pinInput.length()
            val isSuccess = renewCert(pinInput)
            // Every false path ends here with a zeroed length and a shake, including paths that
            // already emitted a cancel result or showed a dialog.
            if (!isSuccess) {
                _inputLength.value = 0
                _uiEvent.emit(PdfResult.Failure.Shake)
            }
        }
    }

    /**
     * @return true:Success, false:Failure
     */
    private suspend fun renewCert(pinInput: PinInput): Boolean {
        // Invalid keypad data shows a dialog and resets the keypad, then returns false, so the
        // caller also shakes.
        val aesEncryptedData = pinInput.toNFilterAesEncryptedData() ?: run {
            alertDialog(
                message = R.string.onesign_signing_pin_securekeypad_invalid_state_msg.toQuantityText(),
                positiveButtonText = R.string.onesign_ok_label.toQuantityText(),
            )
            _uiEvent.emit(PdfResult.Keypad.Reset)
            return false
        }
        when (val result = renewOneSignUseCase(aesEncryptedData, withCloudUpload)) {
            is DomainResult.Success -> {
                _resultEvent.emit(AuthResult.Outcome.Success)
                return true
            }

            is DomainResult.Failure -> {
                // The cast requires every failure from this use case to be a OneSignReNewError;
                // any other type throws ClassCastException here.
                when (val error = result.error as OneSignReNewError) {
                    is OneSignReNewError.InvalidStateException,
                    is OneSignReNewError.OneSignException,
                    -> {
                        // These errors end the flow: after the dialog, the outcome is reported as
                        // a user cancellation.
                        alertDialog(
                            message = error.renewMessage(),
                            positiveButtonText = R.string.onesign_ok_label.toQuantityText(),
                        )
                        _resultEvent.emit(AuthResult.CancelResult(CancelReason.FromUser))
                    }

                    is OneSignReNewError.NetworkException -> {
                        // A retryable network error shows nothing here, so the screen stays open
                        // for another attempt. A non-retryable one shows an error dialog with a
                        // log code.
                        if (!RetryPolicy.isRetryable(error)) {
                            errorDialog(logCode = error.renewLogCode(), message = error.renewMessage())
                        }
                    }

                    is OneSignReNewError.WrongPin -> {
                        // A wrong PIN keeps the screen open with inline text until the user types
                        // again.
                        _errorMessage.value = error.renewMessage()
                    }

                    is OneSignReNewError.WrongPinOver5times -> {
                        alertDialog(
                            message = error.renewMessage(),
                            positiveButtonText = R.string.onesign_ok_label.toQuantityText(),
                        )
                        _resultEvent.emit(AuthResult.CancelResult(CancelReason.CertRemovedByWrongPinOver5times))
                    }
                }
                return false
            }
        }
    }


    /**
     * A null keypad value becomes an empty string before validation; the function returns null
     * whenever isValid rejects the combined key and value.
     */
    private fun PinInput.toNFilterAesEncryptedData(): NFilterAesEncryptedData? {
        val data = NFilterAesEncryptedData(
            publicKey = getCachedSecureKeypadPublicKeyUseCase.publicKey(),
            encryptedValue = this.value().orEmpty(),
        )
        return data.takeIf { it.isValid() }
    }

    fun onCloseClick() {
        // Closing reports the same FromUser reason as the terminal error path in renewCert.
        viewModelScope.launch {
            _resultEvent.emit(
                AuthResult.CancelResult(
                    CancelReason.FromUser,
                ),
            )
        }
    }
}
