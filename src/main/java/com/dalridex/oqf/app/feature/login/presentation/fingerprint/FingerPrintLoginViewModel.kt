/*
 * Runs the fingerprint login screen's flow: it checks that the device is locked, signs login data
 * with the fingerprint provider, sends the signed data to the finger login use case and then, if
 * asked, saves the auto-login choice. Every outcome, success or failure, reaches the screen as a
 * FingerLoginResult emitted on fingerLoginUiEvent. A failed pin version check is cached in
 * checkPinVersionError, and both the icon tap and the sign path check that cache before doing any
 * work. isAutoLogin is written by checkDeviceLock and read at the end of the chain by
 * requestSetAutoLogin, so the choice made at the device check carries through signing and login.
 */
package com.dalridex.oqf.app.feature.login.presentation.fingerprint

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetEnableAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.IsDeviceSecureUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AutoLoginHandler
import unnamed.CheckPinVersionUseCase
import unnamed.ExternalAuthHandler
import unnamed.FingerLoginResult
import unnamed.LoginWithFingerUseCase
import unnamed.MutableEventFlow
import unnamed.EventFlow
import unnamed.OneSignSignWithExternalAuthInput
import unnamed.PinSignError
import unnamed.SignWithExternalAuthUseCase
import unnamed.GetLoginSignDataUseCase
import unnamed.SignOption
import unnamed.asEventFlow
import unnamed.asUiText
import unnamed.getErrorMsg
import unnamed.getErrorUiMessage
import unnamed.getLoginErrorMessage
import unnamed.isHandled
import unnamed.toLoginErrorResult

class FingerPrintLoginViewModel @Inject constructor(
    private val checkOneSignPinVersionUseCase: CheckPinVersionUseCase,
    private val requestLoginWithFingerUseCase: LoginWithFingerUseCase,
    private val requestSetAutoLoginUseCase: AutoLoginHandler,
    private val signWithOneSignExternalAuthUseCase: SignWithExternalAuthUseCase,
    private val setOneSignExternalAuthTypeRegisteredUseCase: ExternalAuthHandler,
    private val isDeviceSecureUseCase: IsDeviceSecureUseCase,
    private val getLoginSignDataUseCase: GetLoginSignDataUseCase,
    private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase,
    private val getEnableAutoLoginTypeUseCase: GetEnableAutoLoginTypeUseCase
) : BaseViewModel() {

    private val _autoLoginState = MutableStateFlow(false)
    val autoLoginState: StateFlow<Boolean> = _autoLoginState.asStateFlow()
    /**
     * Every result of the login flow is emitted here as a separate event for the screen to react
     * to.
     */
    private val _fingerLoginUiEvent: MutableEventFlow<FingerLoginResult> = MutableEventFlow()
    val fingerLoginUiEvent: EventFlow<FingerLoginResult> = _fingerLoginUiEvent.asEventFlow()

    /**
     * Null means no auto-login preference is saved. It is set by checkDeviceLock only after the
     * device is found secure, and reset to null when saving the preference fails.
     */
    var isAutoLogin: Boolean? = null

    /**
     * Holds the last failed pin version check. Once it is set, onIconClick and
     * onSignWithFingerPrint emit it again instead of rechecking or signing.
     */
    private var checkPinVersionError: OneSignCheckPinVersionError? = null

    /**
     * Maps each biometric prompt error to a screen event. NonceExpired goes through authExpired,
     * which may emit nothing.
     */
    fun onBioAuthResult(pinSignError: PinSignError) {
        viewModelScope.launch {
            when (pinSignError) {
                is PinSignError.Exception -> {
                    // The numeric error code is turned into a string, giving the same code and
                    // message shape that sign failures use further down.
                    _fingerLoginUiEvent.emit(
                        FingerLoginResult.FailedFingerLogin(
                            pinSignError.errorCode.toString(),
                            pinSignError.errorMessage.asUiText()
                        )
                    )
                }

                PinSignError.UserCanceled -> {
                    _fingerLoginUiEvent.emit(FingerLoginResult.UserDismissed)
                }

                is PinSignError.NonceExpired -> {
                    authExpired(pinSignError.error)
                }

                is PinSignError.NetworkError -> {
                    _fingerLoginUiEvent.emit(FingerLoginResult.NoNetwork)
                }

                is PinSignError.PinVersionUnsupported -> {
                    _fingerLoginUiEvent.emit(FingerLoginResult.Unsupported)
                }

                is PinSignError.BioChanged -> _fingerLoginUiEvent.emit(FingerLoginResult.BioChanged)

            }
        }
    }

    fun onIconClick() {
        viewModelScope.launch {
            // With a cached version failure the check is not repeated. Otherwise
            // checkOneSignPinVersion runs, and a failure from it is cached for the next tap.
            if (checkPinVersionError != null) {
                _fingerLoginUiEvent.emit(FingerLoginResult.FailedOneSignPinVersion(checkPinVersionError!!))
            } else {
                checkOneSignPinVersion()
            }
        }
    }

    private fun removeFingerPrintInfo() {
        viewModelScope.launch {
            setBasicLoginTypeUseCase(LoginType.ONESIGN_PASSWORD)
            setOneSignExternalAuthTypeRegisteredUseCase.authenticate(OneSignExternalAuthType.Fingerprint, false)
        }
    }

    private fun onSignWithFingerPrint() {
        // The whole chain runs in this one coroutine: fetching the token, signing, logging in and
        // saving auto-login are awaited in order, with no new launch in between.
        viewModelScope.launchWithLoading {
            if (checkPinVersionError != null) {
                _fingerLoginUiEvent.emit(FingerLoginResult.FailedOneSignPinVersion(checkPinVersionError!!))
                return@launchWithLoading
            }

            // This value is signed with the Default option and the Fingerprint provider. The
            // signed result then goes to requestLoginFinger.
            val signData = getLoginSignDataUseCase.fetchToken()

            signWithOneSignExternalAuthUseCase.invoke(
                input = OneSignSignWithExternalAuthInput(
                    signData = signData,
                    option = SignOption.Default,
                    provider = OneSignServiceDivision.Fingerprint,
                )
            ).let { result ->
                when (result) {
                    is DomainResult.Success -> requestLoginFinger(result.value.signedData)
                    is DomainResult.Failure -> {
                        // The sign errors are mapped to existing screen outcomes:
                        // NotFoundRegisteredCustomer is shown as a user dismissal, NotFoundCert as
                        // no network, and GetNonceFailed goes through authExpired.
                        when (val error = result.error) {
                            is OneSignSignWithExternalAuthError.SignFailed -> {
                                _fingerLoginUiEvent.emit(FingerLoginResult.FailedFingerLogin(
                                    error.error.code.toString(),
                                    error.error.message.asUiText()
                                ))
                            }
                            is OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer -> {
                                _fingerLoginUiEvent.emit(FingerLoginResult.UserDismissed)
                            }
                            is OneSignSignWithExternalAuthError.GetNonceFailed -> {
                                authExpired(error.error)
                            }

                            is OneSignSignWithExternalAuthError.NotFoundCert -> {
                                _fingerLoginUiEvent.emit(FingerLoginResult.NoNetwork)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the fingerprint-signed data to the login use case. On success, the returned screenId
     * is passed to requestSetAutoLogin, which emits SuccessFingerLogin in each of its branches.
     */
    private suspend fun requestLoginFinger(signedData: String) {
        requestLoginWithFingerUseCase.login(signedData).let { result ->
            when (result) {
                is DomainResult.Success -> {
                    requestSetAutoLogin(result.value.screenId)
                }

                is DomainResult.Failure -> {
                    // LongUnUsedCustomer becomes NotEnrolled and network exceptions go through
                    // authExpired. Every other login error becomes a failed login carrying its own
                    // message and result.
                    when (val error = result.error) {
                        is LoginError.LongUnUsedCustomer -> {
                            _fingerLoginUiEvent.emit(FingerLoginResult.NotEnrolled)
                        }

                        is LoginError.Exception -> {
                            authExpired(error.error)
                        }

                        else -> {
                            _fingerLoginUiEvent.emit(
                                FingerLoginResult.FailedFingerLogin(
                                    errorMessage = error.getLoginErrorMessage(),
                                    errorResult = error.toLoginErrorResult(),
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits a failure only when the error is neither retryable nor already handled. In either of
     * those cases nothing is emitted, so the screen gets no event for this attempt.
     */
    private suspend fun authExpired(error: NetworkError) {
        if (!error.isRetryable() && !error.isHandled()) {
            _fingerLoginUiEvent.emit(
                FingerLoginResult.FailedFingerLogin(
                    error.getErrorMsg(),
                    error.getErrorUiMessage()
                )
            )
        }
    }

    /**
     * A null isAutoLogin skips saving. A failed save still reports success, because login itself
     * already succeeded; isAutoLogin is cleared so that a later login does not try to save it
     * unless checkDeviceLock sets it again.
     */
    private suspend fun requestSetAutoLogin(screenId: String) {
        if (isAutoLogin == null) {
            _fingerLoginUiEvent.emit(FingerLoginResult.SuccessFingerLogin(screenId))
            return
        }
        // The !! holds because the null case returned above. LoginType.ONESIGN_BIO is passed along
        // with the flag.
        requestSetAutoLoginUseCase.setAutoLogin(isAutoLogin!!, LoginType.ONESIGN_BIO).let { result ->
            when (result) {
                is DomainResult.Failure -> {
                    isAutoLogin = null
                    _fingerLoginUiEvent.emit(
                        FingerLoginResult.SuccessFingerLogin(
                            screenId
                        )
                    )
                }

                is DomainResult.Success -> {
                    _fingerLoginUiEvent.emit(
                        FingerLoginResult.SuccessFingerLogin(
                            screenId
                        )
                    )
                }
            }
        }
    }

    /**
     * Starting point for a fingerprint login. Only the first value of the isDeviceSecure flow is
     * read. An unsecured device gets DeviceLockRequired, and the auto-login choice is neither
     * recorded nor used for signing.
     */
    fun checkDeviceLock(autoLogin: Boolean) {
        viewModelScope.launch {
            val isDeviceSecure = isDeviceSecureUseCase()
            if (!isDeviceSecure.first()) {
                _fingerLoginUiEvent.emit(FingerLoginResult.DeviceLockRequired)
            } else {
                // Set before signing so that requestSetAutoLogin, reached at the end of the chain,
                // sees this choice.
                this@FingerPrintLoginViewModel.isAutoLogin = autoLogin
                onSignWithFingerPrint()
            }
        }
    }

    /**
     * Callable from the screen directly as well as through onIconClick. A failure is stored in
     * checkPinVersionError before FailedOneSignPinVersion is emitted, so later taps and sign
     * attempts reuse it.
     */
    fun checkOneSignPinVersion() {
        viewModelScope.launchWithLoading {
            checkOneSignPinVersionUseCase.invoke().let { result ->
                when (result) {
                    is DomainResult.Success -> _fingerLoginUiEvent.emit(FingerLoginResult.Unsupported)
                    is DomainResult.Failure -> {
                        checkPinVersionError = result.error
                        _fingerLoginUiEvent.emit(FingerLoginResult.FailedOneSignPinVersion(result.error))
                    }
                }
            }
        }
    }
}
