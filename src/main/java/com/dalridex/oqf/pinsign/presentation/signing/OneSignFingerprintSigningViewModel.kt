/*
 * Runs a fingerprint signing flow. start stores the signing input and checks the device status,
 * then either tells the screen to go ahead (Primary) or shows an alert and cancels. The screen
 * reports the biometric outcome to onBioAuthResult, which either signs the cached data through
 * signData or passes the error to confirmSwitchToPinSigning, which offers PIN signing instead.
 * uiEvent tells the screen which step to show, and resultEvent carries the final SigningResult.
 * signingData is set by start and read by the later calls, so start must run first for any signing
 * to happen.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import com.dalridex.oqf.pinsign.manager.model.BiometricStatusError
import com.dalridex.oqf.pinsign.manager.model.OneSignBioKeyError
import com.dalridex.oqf.pinsign.presentation.OneSignSigningCancelReason
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AuthError
import unnamed.CacheKey2
import unnamed.EventFlow
import unnamed.ExternalAuthHandler
import unnamed.GetOneSignDeviceStatusUseCase
import unnamed.LocalizedStringProvider
import unnamed.LockoutError
import unnamed.MutableEventFlow
import unnamed.OneSignMultiSignWithExternalAuthInput
import unnamed.OneSignSignWithExternalAuthInput
import unnamed.ResultKind
import unnamed.STLbgcz
import unnamed.SignWithExternalAuthUseCase
import unnamed.SignWithExternalAuthUseCase2
import unnamed.SignedData
import unnamed.SigningResult
import unnamed.UiText
import unnamed.asEventFlow
import unnamed.getItems
import unnamed.isRetryable
import unnamed.quantityStringOf
import unnamed.signWithOneSignExternalAuthMessage
import unnamed.signWithOneSignExternalAuthTitleText
import unnamed.textOf
import unnamed.toSecondaryState
import javax.inject.Inject

internal class OneSignFingerprintSigningViewModel @Inject constructor(
    private val getOneSignDeviceStatusUseCase: GetOneSignDeviceStatusUseCase,
    private val signWithOneSignExternalAuthUseCase: SignWithExternalAuthUseCase,
    private val signMultiWithOneSignExternalAuthUseCase: SignWithExternalAuthUseCase2,
    private val getCachedOneSignTbsDataUseCase: LocalizedStringProvider,
    private val getCachedOneSignTbsDataListUseCase: getItems,
    private val setOneSignExternalAuthTypeRegisteredUseCase: ExternalAuthHandler,
    private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase,
) : BaseViewModel() {

    /**
     * The screen step to show: Primary after a registered-fingerprint check in start, Secondary
     * once the user accepts switching to PIN signing.
     */
    private val _uiEvent = MutableEventFlow<ResultKind>()
    val uiEvent: EventFlow<ResultKind> = _uiEvent.asEventFlow()

    /**
     * The outcome of the flow, either Success with the signed data or Canceled with a reason.
     */
    private val _resultEvent = MutableEventFlow<SigningResult<*>>()
    val resultEvent: EventFlow<SigningResult<*>> = _resultEvent.asEventFlow()

    /**
     * Null until start's coroutine runs; onBioAuthResult and confirmSwitchToPinSigning both read
     * it.
     */
    private var signingData: CacheKey2? = null

    fun start(input: CacheKey2) {
        viewModelScope.launch {
            // Stored before the status check, so the input is kept even when the flow is cancelled
            // below.
            signingData = input
            val status = getOneSignDeviceStatusUseCase()
            // Without a registered fingerprint the signing is cancelled after the alert.
            if (!status.isFingerprintRegistered) {
                alertDialog(
                    text = quantityStringOf(R.string.onesign_signing_fingerprint_not_registered_error_msg),
                    confirmLabel = quantityStringOf(R.string.onesign_ok_label),
                )
            } else {
                // The return skips the cancel emission below; without it a registered fingerprint
                // would also end the flow as Canceled.
                _uiEvent.emit(ResultKind.Primary)
                return@launch
            }
            _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
        }
    }

    /**
     * Signs the cached TBS data with the fingerprint external auth and publishes the result.
     * Returns true when the signing succeeded.
     */
    private suspend fun signData(key: CacheKey2): Boolean {
        // Both branches map their use-case result to a DomainResult of SignedData, so the success
        // and failure handling below is shared.
        val result: DomainResult<SignedData> = when (key) {
            is CacheKey2.SingleCacheKey -> {
                // A missing cache entry does not stop signing; the fallback value built here is
                // signed instead.
                val tbsData = getCachedOneSignTbsDataUseCase.getStringById(
                    cacheKey = key.tbsDataCacheKey,
                ) ?: STLbgcz.STLbgdm(ByteArray(0), 1067085672, -1153167289, false)
                when (
                    val signResult = signWithOneSignExternalAuthUseCase(
                        OneSignSignWithExternalAuthInput(
                            tbs = tbsData,
                            secondaryState = key.secondaryState.toSecondaryState(),
                            serviceDivision = OneSignServiceDivision.Fingerprint,
                        ),
                    )
                ) {
                    is DomainResult.Success -> DomainResult.Success(
                        SignedData.SignedDataSingle(signResult.value.signedDataValue),
                    )
                    is DomainResult.Failure -> DomainResult.Failure(signResult.error)
                }
            }

            is CacheKey2.MultiCacheKey -> {
                // Each cached string is encoded as UTF-8 bytes. A missing list becomes an empty
                // list and is still passed to the multi-sign use case.
                val dataList = getCachedOneSignTbsDataListUseCase.getItems(key.cacheKey)
                    ?.map { it.toByteArray(Charsets.UTF_8) }
                    ?: emptyList()
                when (
                    val signResult = signMultiWithOneSignExternalAuthUseCase(
                        OneSignMultiSignWithExternalAuthInput(
                            dataList = dataList,
                            secondaryState = key.secondaryState.toSecondaryState(),
                            serviceDivision = OneSignServiceDivision.Fingerprint,
                        ),
                    )
                ) {
                    is DomainResult.Success -> DomainResult.Success(
                        SignedData.SignedDataList(signResult.value.signedDataList),
                    )
                    is DomainResult.Failure -> DomainResult.Failure(signResult.error)
                }
            }
        }

        // Success publishes the signed data and returns true. Every failure publishes Canceled
        // with FromUser and returns false, whether or not it is retryable.
        return when (result) {
            is DomainResult.Success -> {
                _resultEvent.emit(SigningResult.Success(result.value))
                true
            }

            is DomainResult.Failure -> {
                // Precondition: the failure error must be a OneSignSignWithExternalAuthError, or
                // the cast throws inside the calling coroutine.
                val error = result.error as OneSignSignWithExternalAuthError
                Timber.d("Failed to sign data : $error")
                // Only non-retryable errors show a dialog; retryable ones end the flow as Canceled
                // without a message.
                if (!error.isRetryable) {
                    errorDialog(
                        title = signWithOneSignExternalAuthTitleText(error),
                        text = signWithOneSignExternalAuthMessage(error),
                    )
                }
                _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
                false
            }
        }
    }

    fun onBioAuthResult(error: AuthError) {
        viewModelScope.launch {
            Timber.d("onBioAuthResult : $error")
            when (error) {
                AuthError.Unknown -> {
                    // Signing is triggered only by the Unknown case. If start has not stored data,
                    // nothing is signed and no event is emitted. The Boolean from signData is not
                    // used here.
                    signingData?.let { signData(it) }
                }
                is AuthError.AuthenticationFailure -> {
                    // A user cancel ends the flow directly. Lockout and coded errors go through
                    // the PIN-switch dialog instead.
                    when (val cancelError = error.reason) {
                        LockoutError.Canceled -> {
                            _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
                        }
                        is LockoutError.Lockout -> {
                            // Too many failed attempts: fall back to the password login and unregister fingerprint.
                            setBasicLoginTypeUseCase(
                                LoginType.ONESIGN_PASSWORD,
                            )
                            // Both settings are changed before the dialog is shown, so they stay
                            // changed even if the user then declines PIN signing.
                            setOneSignExternalAuthTypeRegisteredUseCase(OneSignExternalAuthType.Fingerprint, false)
                            confirmSwitchToPinSigning(
                                quantityStringOf(R.string.onesign_signing_fingerprint_wrong_over_5times_error_msg),
                            )
                        }
                        is LockoutError.CodedError -> {
                            // The coded error's own message text is shown in the dialog instead of
                            // a fixed resource string.
                            val message = textOf(cancelError.message)
                            confirmSwitchToPinSigning(
                                message,
                            )
                        }
                    }
                }
                is AuthError.BiometricUnavailable -> {
                    val fingerprintError = error.statusError
                    confirmSwitchToPinSigning(
                        if (fingerprintError == BiometricStatusError.NONE_ENROLLED) {
                            quantityStringOf(R.string.onesign_signing_fingerprint_not_enrolled_error_msg)
                        } else {
                            quantityStringOf(
                                R.string.onesign_signing_fingerprint_not_support_error_msg_format,
                                fingerprintError.name,
                            )
                        },
                    )
                }
                is AuthError.BioKeyFailure -> {
                    val keyError = error.keyError
                    // The when covers both key errors. NotGenerated reuses the same not-registered
                    // message that start shows.
                    val messageRes = when (keyError) {
                        OneSignBioKeyError.Changed -> R.string.onesign_signing_fingerprint_changed_error_msg
                        OneSignBioKeyError.NotGenerated -> R.string.onesign_signing_fingerprint_not_registered_error_msg
                    }
                    confirmSwitchToPinSigning(quantityStringOf(messageRes))
                }
            }
        }
    }

    /**
     * Asks the user whether to continue with PIN signing.
     * Positive switches to PIN signing, or cancels with AuthPinRequired when the data has no TBS data;
     * Negative cancels the signing.
     */
    private suspend fun confirmSwitchToPinSigning(message: UiText) {
        // Suspends until the user picks an option, so the events below follow the user's choice.
        val confirm = confirmDialog(
            text = message,
            confirmLabel = quantityStringOf(R.string.onesign_signing_switch_to_pin_label),
            cancelLabel = quantityStringOf(R.string.onesign_cancel_label),
        )
        when (confirm) {
            ConfirmDialogResult.Positive -> {
                // This is true only when data is stored and has no TBS data. With null signingData
                // the comparison is false, so the flow still switches to PIN signing.
                if (signingData?.hasTbsData() == false) {
                    _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.AuthPinRequired))
                    return
                }
                // Tells the screen to move to PIN signing; no result event is emitted on this
                // path.
                _uiEvent.emit(ResultKind.Secondary)
            }

            // Declining ends the flow as Canceled with FromUser, the same reason used for a
            // cancelled biometric prompt.
            ConfirmDialogResult.Negative -> {
                _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
            }
        }
    }
}
