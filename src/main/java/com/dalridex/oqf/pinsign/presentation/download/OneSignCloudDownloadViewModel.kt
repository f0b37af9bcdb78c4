/*
 * Drives a PIN-entry screen that downloads a cloud certificate. start stores the DownloadArgs,
 * onInputChange tracks the typed length, and onInputDone runs downloadCert. downloadCert encrypts
 * the PIN with the cached keypad public key, picks a use case by the args' type and turns the
 * result into a dialog, an inline message or an event. The screen watches resultEvent for the
 * final outcome, uiEvent for keypad resets and the two state flows for the PIN length and the
 * error text. start must run before a PIN is submitted, since downloadCert throws while
 * downloadArgs is null.
 */
package com.dalridex.oqf.pinsign.presentation.download

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.OneSignCloudDownloadError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CachedKeypadPublicKeyProvider
import unnamed.CloudDownloadUseCase
import unnamed.CloudResult
import unnamed.DownloadArgs
import unnamed.DownloadUiEvent
import unnamed.MutableEventFlow
import unnamed.OneSignCloudLoginUseCase
import unnamed.PinInput
import unnamed.STLbgcz
import unnamed.UiText
import unnamed.asEventFlow
import unnamed.errorCode
import unnamed.isRetryable
import unnamed.stringRes
import unnamed.textOf
import unnamed.toUiText

class OneSignCloudDownloadViewModel @Inject constructor(
    private val downloadOneSignUseCase: CloudDownloadUseCase,
    private val downloadOneSignCloudForSignUpUseCase: OneSignCloudLoginUseCase,
    private val nFilterGetCachePublicKeyUseCase: CachedKeypadPublicKeyProvider,
) : BaseViewModel() {

    /**
     * Carries the final outcome: Complete after a successful download, otherwise Cancel with a
     * reason.
     */
    private val _resultEvent: MutableEventFlow<CloudResult> = MutableEventFlow()
    val resultEvent = _resultEvent.asEventFlow()

    private val _uiEvent: MutableEventFlow<DownloadUiEvent> = MutableEventFlow()
    val uiEvent = _uiEvent.asEventFlow()

    /**
     * Inline wrong-PIN text; null hides it, and typing again clears it.
     */
    private val _errorMessage = MutableStateFlow<UiText?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    private val _inputLength: MutableStateFlow<Int> = MutableStateFlow(0)
    val inputLength = _inputLength.asStateFlow()

    /**
     * Written only by start; a null value means no download target is known yet.
     */
    private var downloadArgs: DownloadArgs? = null

    // Without a confirm message the screen may be closed right away.
    private suspend fun confirmClose(): Boolean {
        val closeConfirmMessage = getCloseConfirmMessage() ?: return true
        val result = confirmDialog(
            message = closeConfirmMessage.textOf(),
            positiveButton = stringRes(R.string.onesign_cancel_label),
            negativeButton = stringRes(R.string.onesign_cloud_download_finish_label),
        )
        // The positive button carries the cancel label, so choosing it keeps the screen open; the
        // negative button, labelled finish, allows the close.
        return when (result) {
            ConfirmDialogResult.Positive -> false
            ConfirmDialogResult.Negative -> true
        }
    }

    /**
     * Returns true only on a successful download; false tells onInputDone to clear the keypad.
     */
    private suspend fun downloadCert(input: PinInput): Boolean {
        val args = downloadArgs
            ?: throw IllegalStateException(
                STLbgcz.STLbgdx(1852374163, 424041574, 1211761033, 1857025831, byteArrayOf(), false)
            )
        val data = input.toNFilterAesEncryptedData()
        // Without valid encrypted data no use case is called: the user sees an alert and the
        // keypad is flagged invalid.
        if (data == null) {
            alertDialog(
                message = stringRes(R.string.onesign_signing_pin_securekeypad_invalid_state_msg),
                confirmButton = stringRes(R.string.onesign_ok_label),
            )
            _uiEvent.emit(DownloadUiEvent.KeypadInvalid)
            return false
        }
        // Cancelled args use the plain download, while sign-up args also pass the user id and the
        // face-collection agreement.
        val result = when (args) {
            DownloadArgs.Cancelled -> downloadOneSignUseCase.download(data)
            is DownloadArgs.SignUpCloudDownload -> downloadOneSignCloudForSignUpUseCase.download(
                args.userId(),
                data,
                args.isFaceCollectionAgreed(),
            )
        }
        when (result) {
            is DomainResult.Success -> {
                _resultEvent.emit(CloudResult.Complete)
                return true
            }
            is DomainResult.Failure -> when (val error = result.error) {
                is OneSignCloudDownloadError.WrongPin -> {
                    _errorMessage.value = error.toUiText()
                    return false
                }
                // After too many wrong PINs the user sees an alert, and the flow ends with this
                // specific reason before the generic cancel below is reached.
                OneSignCloudDownloadError.WrongPinOver5times -> {
                    alertDialog(
                        message = error.toUiText(),
                        confirmButton = stringRes(R.string.onesign_ok_label),
                    )
                    _resultEvent.emit(CloudResult.Cancel(CloudResult.CancelReason.CertRemovedByWrongPinOver5times))
                    return false
                }
                OneSignCloudDownloadError.NotFoundCert,
                OneSignCloudDownloadError.NotFoundRegisteredCustomer,
                is OneSignCloudDownloadError.NetworkException,
                is OneSignCloudDownloadError.OneSignException -> {
                    // Only non-retryable errors show a dialog; retryable ones do too, and both
                    // kinds then fall through to the FromUser cancel.
                    if (!error.isRetryable()) {
                        errorDialog(error.errorCode(), error.toUiText())
                    }
                }
            }
        }
        // Reached only by the four generic error cases above.
        _resultEvent.emit(CloudResult.Cancel(CloudResult.CancelReason.FromUser))
        return false
    }

    private fun getCloseConfirmMessage(): String? {
        val args = downloadArgs
        return if (args is DownloadArgs.SignUpCloudDownload) args.getCloseConfirmMessage() else null
    }

    private fun PinInput.toNFilterAesEncryptedData(): NFilterAesEncryptedData? {
        // Pairs the cached public key with the PIN's encrypted bytes, or with a fallback value
        // when there are none, and yields null unless the result passes isValid.
        return NFilterAesEncryptedData(
            nFilterGetCachePublicKeyUseCase(),
            encryptedData() ?: STLbgcz.STLbgdm(byteArrayOf(), -1541716298, -1334806215, false),
        ).takeIf { it.isValid }
    }

    fun onCloseClick() {
        viewModelScope.launch {
            // Cancel is emitted only when there is no confirm message or the user chose to finish.
            if (confirmClose()) {
                _resultEvent.emit(CloudResult.Cancel(CloudResult.CancelReason.FromUser))
            }
        }
    }

    fun onInputChange(input: PinInput) {
        viewModelScope.launch {
            _inputLength.value = input.length()
            // Any non-empty input hides the previous wrong-PIN message.
            if (input.length() > 0) _errorMessage.value = null
        }
    }

    fun onInputDone(input: PinInput) {
        Timber.d("onInputDone")
        viewModelScope.launchWithLoading {
            _inputLength.value = input.length()
            // On any failure the length drops to 0 and Empty is emitted so the keypad clears; on
            // success the input is left as is.
            if (!downloadCert(input)) {
                // resetInput
                _inputLength.value = 0
                _uiEvent.emit(DownloadUiEvent.Empty)
            }
        }
    }

    fun start(args: DownloadArgs) {
        viewModelScope.launch {
            // downloadCert and getCloseConfirmMessage both read this value.
            downloadArgs = args
        }
    }
}
