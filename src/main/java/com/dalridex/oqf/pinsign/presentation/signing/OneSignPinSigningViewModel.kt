/*
 * Drives a PIN signing screen: start stores which cached data to sign, keypad callbacks track the
 * entered length, and onInputDone encrypts the keypad input and signs either one cached item or a
 * list of them. Success and the cancellations go out through resultEvent. Recoverable failures
 * leave the screen open, show a message or dialog, and ask the keypad through uiEvent to clear or
 * reload. signData and handleResult return true only on success, and onInputDone uses that to
 * decide whether to reset the input.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.OneSignSignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.presentation.OneSignSigningCancelReason
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CachedKeypadPublicKeyProvider
import unnamed.KeypadInput
import unnamed.LocalizedStringProvider
import unnamed.Marker
import unnamed.MutableEventFlow
import unnamed.OneSignMultiSignWithPinInput
import unnamed.OneSignSignWithPinInput
import unnamed.OneSignSigningData
import unnamed.STLbgcz
import unnamed.SignedData
import unnamed.SigningResult
import unnamed.SignWithOneSignPinUseCase
import unnamed.SignMultiWithPinUseCase
import unnamed.CachedOneSignTbsDataListProvider
import unnamed.ErrorRetryPolicy
import unnamed.UiText
import unnamed.asEventFlow
import unnamed.oneSignSignWithPinErrorText
import unnamed.oneSignSignWithPinMessage
import unnamed.quantityTextOf
import unnamed.toPrimaryState

/**
 * The tbs data providers are read only while signing, and the public key provider is read each
 * time keypad input is converted.
 */
class OneSignPinSigningViewModel @Inject constructor(
    private val signWithOneSignPinUseCase: SignWithOneSignPinUseCase,
    private val signMultiWithOneSignPinUseCase: SignMultiWithPinUseCase,
    private val getNFilterCachePublicKeyUseCase: CachedKeypadPublicKeyProvider,
    private val getCachedOneSignTbsDataUseCase: LocalizedStringProvider,
    private val getCachedOneSignTbsDataListUseCase: CachedOneSignTbsDataListProvider,
) : BaseViewModel() {
    /**
     * Keypad commands for the view: ClearInput after a failed sign, and ReloadKeypad when the
     * input cannot be encrypted.
     */
    private val _uiEvent = MutableEventFlow<Marker>()
    val uiEvent = asEventFlow(_uiEvent)
    
    /**
     * Final outcome of the screen: Success with the signed data, or Canceled with a reason from
     * close, reset or certain sign errors.
     */
    private val _resultEvent = MutableEventFlow<SigningResult<*>>()
    val resultEvent = asEventFlow(_resultEvent)

    /**
     * Inline error shown with the keypad, where null means none; it is set on a wrong PIN and
     * cleared once a new digit is typed.
     */
    private val _errorMessage = MutableStateFlow<UiText?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    /**
     * Number of digits entered, mirrored from the keypad and set back to 0 whenever the input is
     * cleared or reloaded.
     */
    private val _inputLength = MutableStateFlow(0)
    val inputLength = _inputLength.asStateFlow()

    /**
     * Set by start and null until then; onInputDone stops without signing while it is null.
     */
    private var signingData: OneSignSigningData? = null

    /**
     * Builds the use case input for the kind of cache key and runs it. It rewraps success as
     * SignedData.Single or SignedData.Multiple, so handleResult deals with one result type, and
     * failures keep their original error.
     */
    private suspend fun signData(nFilterAesEncryptedData: NFilterAesEncryptedData, signingData: OneSignSigningData): Boolean {
        val result: DomainResult<SignedData> = when(signingData) {
            is OneSignSigningData.SingleCacheKey -> {
                // If no cached string exists for the key, the value from STLbgcz.STLbgds takes its
                // place, so signing still runs instead of stopping here.
                val input = OneSignSignWithPinInput(
                    getCachedOneSignTbsDataUseCase.getStringById(signingData.tbsDataCacheKey)
                        ?: STLbgcz.STLbgds(-1560640750, 1528383337, -86395569, ByteArray(0), false),
                    nFilterAesEncryptedData,
                    signingData.mode.toPrimaryState(),
                )
                when (val signResult = signWithOneSignPinUseCase.invoke(input)) {
                    is DomainResult.Success -> DomainResult.Success(SignedData.Single(signResult.value.signedDataValue))
                    is DomainResult.Failure -> DomainResult.Failure(signResult.error)
                }
            }
            is OneSignSigningData.ListCacheKey -> {
                // Each cached string is signed as its UTF-8 bytes; a null list from the provider
                // becomes an empty list, which is still passed to the multi-sign use case.
                val dataList = getCachedOneSignTbsDataListUseCase.getItems(signingData.ids)?.map {
                    it.toByteArray(Charsets.UTF_8)
                }.orEmpty()
                val input = OneSignMultiSignWithPinInput(
                    dataList,
                    nFilterAesEncryptedData,
                    signingData.mode.toPrimaryState(),
                )
                when (val signResult = signMultiWithOneSignPinUseCase.invoke(input)) {
                    is DomainResult.Success -> DomainResult.Success(SignedData.Multiple(signResult.value.signedDataValue))
                    is DomainResult.Failure -> DomainResult.Failure(signResult.error)
                }
            }
        }

        return handleResult(result)
    }

    /**
     * Maps a sign result to UI effects and returns true only on success. A false return makes
     * onInputDone clear the keypad, even when a cancel result was also emitted.
     */
    private suspend fun handleResult(result: DomainResult<SignedData>): Boolean {
        return when (result) {
            is DomainResult.Success -> {
                val signedData = result.value
                _resultEvent.emit(SigningResult.Success(signedData))
                true
            }
            is DomainResult.Failure -> {
                when (val error = result.error as OneSignSignWithPinError) {
                    is OneSignSignWithPinError.WrongPin -> {
                        _errorMessage.value = oneSignSignWithPinMessage(error)
                        // The dialog is added only when at least 3 tries remain: remainingCount 4
                        // shows the inline message and the dialog, while remainingCount 2 shows
                        // only the inline message.
                        if (error.remainingCount >= 3) {
                            val msg3 = quantityTextOf(
                                R.string.onesign_signing_pin_wrong_over_3times_error_msg_format,
                                error.remainingCount.toString(),
                                error.failedCount.toString(),
                            )
                            val sm4 = quantityTextOf(R.string.onesign_ok_label)
                            alertDialog(null,msg3,sm4)
                        }
                        false
                    }
                    // Ends the screen: the dialog offers a PIN reset and the result reports the
                    // certificate as removed.
                    OneSignSignWithPinError.WrongPinOver5times -> {
                        //5번 초과
                        val msg = oneSignSignWithPinMessage(error)
                        val sm = quantityTextOf(R.string.onesign_pin_reset_label)
                        alertDialog(null,msg,sm)
                        _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.CertRemovedByWrongPinOver5times))
                        false
                    }
                    // A missing certificate and an unregistered customer are handled alike, with
                    // an error dialog followed by a user cancel that closes the screen.
                    OneSignSignWithPinError.NotFoundCert -> {
                        val text = oneSignSignWithPinErrorText(error)
                        val msg = oneSignSignWithPinMessage(error)
                        errorDialog(text,msg)
                        _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
                        false
                    }
                    OneSignSignWithPinError.NotFoundRegisteredCustomer -> {
                        //미가입 고객
                        val text = oneSignSignWithPinErrorText(error)
                        val msg = oneSignSignWithPinMessage(error)
                        errorDialog(text,msg)
                        _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
                        false
                    }
                    is OneSignSignWithPinError.GetNonceFailed,
                    is OneSignSignWithPinError.SignFailed -> {
                        // A retryable error returns with no message, so the only visible effect is
                        // the cleared input. Otherwise an error dialog is shown. Neither path
                        // emits a result, so the screen stays open for another try.
                        if (ErrorRetryPolicy.isRetryable(error)) {
                            false
                        } else {
                            val text = oneSignSignWithPinErrorText(error)
                            val msg = oneSignSignWithPinMessage(error)
                            errorDialog(text,msg)
                            false
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs the cached keypad public key with the input value, using the STLbgcz.STLbgds value
     * when the input value is null, and returns null unless the pair passes isValid.
     */
    private fun KeypadInput.toNFilterAesEncryptedData(): NFilterAesEncryptedData? =
        NFilterAesEncryptedData(
            getNFilterCachePublicKeyUseCase.invoke(),
            value ?: STLbgcz.STLbgds(-1560640750, 1528383337, -86395569, ByteArray(0), false)
        ).takeIf { it.isValid() }

    /**
     * Reported the same way as the user cancels from the error branches.
     */
    fun onCloseClick() {
        viewModelScope.launch {
            _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
        }
    }

    /**
     * Only a non-empty input clears the error, so a wrong-PIN message stays visible after the
     * keypad is reset to length 0.
     */
    fun onInputChange(input: KeypadInput) {
        viewModelScope.launch {
            _inputLength.value = input.length
            if (input.length > 0) {
                _errorMessage.value = null
            }
        }
    }

    /**
     * Runs under launchWithLoading and has three outcomes. A successful sign needs nothing further
     * here, a failed sign clears the input, and input that cannot be encrypted shows an alert and
     * reloads the keypad.
     */
    fun onInputDone(input: KeypadInput) {
        viewModelScope.launchWithLoading {
            _inputLength.value = input.length
            // The length is recorded before this check, so it updates even when start has not yet
            // set the data.
            val currentSigningData = signingData ?: return@launchWithLoading
            val signingResult = input.toNFilterAesEncryptedData()?.let { data ->
                signData(
                    nFilterAesEncryptedData = data,
                    signingData = currentSigningData,
                )
            }
            if (signingResult != null) {
                if (!signingResult) {
                    _inputLength.value = 0
                    _uiEvent.emit(Marker.ClearInput)
                }
            } else {
                val msg1 = quantityTextOf(R.string.onesign_signing_pin_securekeypad_invalid_state_msg)
                val sm2 = quantityTextOf(R.string.onesign_ok_label)
                alertDialog(null,msg1,sm2)
                _inputLength.value = 0
                _uiEvent.emit(Marker.ReloadKeypad)
            }
        }
    }

    /**
     * Leaves the screen with the ResetPassword reason without attempting to sign.
     */
    fun onResetPasswordClick() {
        viewModelScope.launch {
            _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.ResetPassword))
        }
    }

    /**
     * Must run before onInputDone can sign anything; a later call replaces the stored data.
     */
    fun start(cacheKey: OneSignSigningData) {
        viewModelScope.launch {
            signingData = cacheKey
        }
    }
}
