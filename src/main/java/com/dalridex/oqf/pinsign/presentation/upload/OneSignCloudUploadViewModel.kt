/*
 * Drives the PIN screen that uploads a certificate to the cloud. A finished PIN entry is wrapped
 * with the cached secure keypad public key into encrypted data and passed to the uploader. Each
 * kind of failure is mapped to one of three responses: an inline error message, a dialog, or a
 * cancellation event. The screen watches two state flows, input length and error message, and two
 * event relays, one for the final result and one for keypad commands.
 */
package com.dalridex.oqf.pinsign.presentation.upload

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.OneSignCloudUploadError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetCachedSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.PinInput
import unnamed.ResultEvent
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.SignupCloudUploader
import unnamed.UiEvent
import unnamed.UiText
import unnamed.asEventFlow
import unnamed.cloudUploadLogCode
import unnamed.cloudUploadMessage
import unnamed.isRetryable
import unnamed.quantityTextOf

class OneSignCloudUploadViewModel @Inject constructor(
  private val uploadOneSignCloudUseCase: SignupCloudUploader,
  private val getCachedSecureKeypadPublicKeyUseCase: GetCachedSecureKeypadPublicKeyUseCase
) : BaseViewModel() {

  /**
   * Carries the flow's outcome to the screen: Completed, or Cancelled with a reason.
   */
  private val _resultEvent = SharedFlowRelay<ResultEvent>()
  val resultEvent  = _resultEvent.asEventFlow()

  /**
   * Carries keypad commands such as switching mode or clearing the entered input.
   */
  private val _uiEvent = SharedFlowRelay<UiEvent>()
  val uiEvent  = _uiEvent.asEventFlow()

  /**
   * A null value means no inline error is shown. It is set on a wrong PIN and cleared once the
   * user types again.
   */
  private val _errorMessage = MutableStateFlow<UiText?>(null)
  val errorMessage: StateFlow<UiText?>  = _errorMessage.asStateFlow()

  private val _inputLength = MutableStateFlow(0)
  val inputLength: StateFlow<Int>  = _inputLength.asStateFlow()


  /**
   * Pairs the cached public key with the PIN value, using a fallback from STLbgcz when value() is
   * null. It returns null unless isNFilterEnc() accepts the result, so a null return signals an
   * invalid keypad state.
   */
  private fun PinInput.toNFilterAesEncryptedData(): NFilterAesEncryptedData? {
    val data = NFilterAesEncryptedData(
      encData = getCachedSecureKeypadPublicKeyUseCase(),
      value = value() ?: STLbgcz.STLbgdp(byteArrayOf(), 105456168, 472599159, -1389462418, false)
    )

    return if (data.isNFilterEnc()) {
      data
    } else {
      null
    }
  }


  /**
   * Returns true only when the upload succeeds. Every failure path returns false, which makes
   * onInputDone clear the input.
   */
  private suspend fun uploadCert(pinInput: PinInput): Boolean {
    val encryptedData = pinInput.toNFilterAesEncryptedData()

    if (encryptedData == null) {
      alertDialog(message = quantityTextOf(R.string.onesign_signing_pin_securekeypad_invalid_state_msg), ok = quantityTextOf(R.string.onesign_ok_label))
      _uiEvent.emit(UiEvent.Mode.STANDARD)
      return false
    }

    return when (val result = uploadOneSignCloudUseCase.upload(encryptedData)) {
      is DomainResult.Failure -> when (val error = result.error) {
        is OneSignCloudUploadError.WrongPin -> {
          _errorMessage.value = error.cloudUploadMessage()
          false
        }

        is OneSignCloudUploadError.WrongPinOver5times -> {
          alertDialog(message = error.cloudUploadMessage(), ok = quantityTextOf(R.string.onesign_ok_label))
          _resultEvent.emit(ResultEvent.Cancelled(ResultEvent.CancelReason.CertRemovedByWrongPinOver5times))
          false
        }

        is OneSignCloudUploadError.InvalidStateException, is OneSignCloudUploadError.OneSignException -> {
          alertDialog(message = error.cloudUploadMessage(), ok = quantityTextOf(R.string.onesign_ok_label))
          _resultEvent.emit(ResultEvent.Cancelled(ResultEvent.CancelReason.FromUser))
          false
        }

        is OneSignCloudUploadError.NetworkException -> {
          // Retryable network errors show nothing here.
          if (!error.isRetryable) {
            errorDialog(errorCode = error.cloudUploadLogCode(), description = error.cloudUploadMessage())
          }
          false
        }

      }

      is DomainResult.Success -> {
        result.value
        _resultEvent.emit(ResultEvent.Completed)
        true
      }
    }
  }


  fun onInputDone(pinInput: PinInput) {
    Timber.d("onInputDone $pinInput")

    viewModelScope.launchWithLoading {
      // Length is set first so the full input stays shown while loading.
      _inputLength.value = pinInput.length()

      val uploadResult = uploadCert(pinInput)

      if (uploadResult.not()) {
        _inputLength.value = 0
        _uiEvent.emit(UiEvent.ClearInput)
      }
    }
  }


  fun onInputChange(pinInput: PinInput) {
    viewModelScope.launch {
      _inputLength.value = pinInput.length()

      // An empty input leaves any existing error message in place.
      if (pinInput.length() > 0 )
        _errorMessage.value = null
    }
  }


  fun onResetPasswordClick() {
    viewModelScope.launch {
      _resultEvent.emit(ResultEvent.Cancelled(ResultEvent.CancelReason.ResetPassword))
    }
  }

  fun onCloseClick() {
    viewModelScope.launch {
      _resultEvent.emit(ResultEvent.Cancelled(ResultEvent.CancelReason.FromUser))
    }
  }


  fun start() {
    viewModelScope.launch {

    }
  }



}
