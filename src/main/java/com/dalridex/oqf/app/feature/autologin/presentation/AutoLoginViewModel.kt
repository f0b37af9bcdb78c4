/*
 * Runs an automatic sign-in as a chain of state flows. At construction two coroutines run
 * concurrently: one checks biometric status and sets the login type state, the other checks the
 * PIN version. The screen then calls onSignWithAutoLogin to obtain signed data, and after that
 * requestAutoLogin to submit it, because requestAutoLogin reads the signData that only the signing
 * success path stores. Every failure, the end of a submission and stopAutoLogin raise the shared
 * stop flag, and autoLoginCompleted turns true once the start flag is also set.
 */
package com.dalridex.oqf.app.feature.autologin.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.ClearAutoLoginUseCase
import com.dalridex.oqf.core.domain.usecase.GetAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AutoLoginEnabledUseCase
import unnamed.AutoLoginTypeState
import unnamed.BiometricAuthManager
import unnamed.CheckPinState
import unnamed.CheckPinVersionUseCase
import unnamed.ExternalAuthHandler
import unnamed.LoginErrorMapper
import unnamed.LoginSignDataUseCase
import unnamed.LoginUseCase
import unnamed.ManualNonce
import unnamed.OneSignSignOutput
import unnamed.OneSignSignWithExternalAuthInput
import unnamed.PinSignError
import unnamed.STLbgcz
import unnamed.SignWithExternalAuthUseCase
import unnamed.StatusType
import unnamed.dispatchSubSuspend
import unnamed.signWithExternalAuthText
import unnamed.toStateFlow
import javax.inject.Inject

@HiltViewModel
class AutoLoginViewModel @Inject constructor(
    private val isAutoLoginTypeUseCase: AutoLoginEnabledUseCase,
    private val getAutoLoginTypeUseCase: GetAutoLoginTypeUseCase,
    private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase,
    private val setOneSignExternalAuthTypeRegisteredUseCase: ExternalAuthHandler,
    private val clearAutoLoginUseCase: ClearAutoLoginUseCase,
    private val checkOneSignPinVersionUseCase: CheckPinVersionUseCase,
    private val getLoginSignDataUseCase: LoginSignDataUseCase,
    private val signWithOneSignExternalAuthUseCase: SignWithExternalAuthUseCase,
    private val requestAutoLoginUseCase: LoginUseCase,
    private val biometricManager: BiometricAuthManager,
) : BaseViewModel() {

    /**
     * Written only by a successful onSignWithAutoLogin; while it is null, requestAutoLogin stops
     * without calling the login use case.
     */
    private var signData: String? = null
    private val _autoLoginStartState = MutableStateFlow(false)
    private val _autoLoginTypeState = MutableStateFlow<AutoLoginTypeState>(AutoLoginTypeState.Idle)
    private val _checkPinState = MutableStateFlow<CheckPinState>(CheckPinState.Idle)
    private val _signDataState = MutableStateFlow<StatusType>(StatusType.Pending)
    /**
     * True only when a start was requested and the biometric check ended Ready; the PIN and
     * sign-data states are ignored as values and only add re-emissions.
     */
    val autoLoginRequestStatus: StateFlow<Boolean> =
        combine(
            _autoLoginStartState,
            _autoLoginTypeState,
            _checkPinState,
            _signDataState
        ) { isStart, autoLoginType, _, _ ->
            isStart && autoLoginType is AutoLoginTypeState.Ready
        }.toStateFlow(viewModelScope, false)
    private val _autoLoginStopState = MutableStateFlow(false)
    /**
     * A stop raised during init does not complete the flow on its own; it also needs the start
     * flag, which onSignWithAutoLogin or stopAutoLogin set.
     */
    val autoLoginCompleted: StateFlow<Boolean> =
        combine(_autoLoginStartState, _autoLoginStopState) { isStart, isEnd ->
            isStart && isEnd
        }.toStateFlow(viewModelScope, false)

    /**
     * Both checks run as sibling child coroutines, so neither waits for the other and their state
     * writes can land in either order.
     */
    init {
        viewModelScope.launch {
            launch {
                checkBioAuth()
            }

            launch {
                checkOneSignPinVersion()
            }
        }
    }

    /**
     * Ready only when authenticationStatus is PinSignError.Unknown; any other status switches to
     * password login, calls authenticate for Fingerprint, clears auto-login, then marks Failure
     * and stops.
     */
    private suspend fun checkBioAuth() {
        if (biometricManager.authenticationStatus is PinSignError.Unknown) {
            _autoLoginTypeState.value = AutoLoginTypeState.Ready
        } else {
            setBasicLoginTypeUseCase.setLoginType(LoginType.ONESIGN_PASSWORD)
            setOneSignExternalAuthTypeRegisteredUseCase.authenticate(OneSignExternalAuthType.Fingerprint, useBiometricOnly = false)
            clearAutoLoginUseCase.clear()
            _autoLoginTypeState.value = AutoLoginTypeState.Failure
            _autoLoginStopState.value = true
        }
    }

    // Chooses the nonce form by which of the two values are present.
    private fun checkNonceSecret(nonce: String?, secret: String?): ManualNonce {
        // Order of branches matters: nonce "n" with secret "" gives NonceOnly, while a blank nonce
        // gives Empty even when a secret is present.
        return when {
            !nonce.isNullOrBlank() && !secret.isNullOrBlank() -> {
                ManualNonce.NonceWithSecret(nonce, secret)
            }

            !nonce.isNullOrBlank() -> {
                ManualNonce.NonceOnly(nonce)
            }

            else -> {
                ManualNonce.Empty
            }
        }
    }

    private suspend fun checkOneSignPinVersion() {
        val startTime = System.currentTimeMillis()

        // Both branches pass the same first argument and startTime to dispatchSubSuspend; only the
        // failure branch adds the error text.
        when (val result = checkOneSignPinVersionUseCase()) {
            is DomainResult.Success -> {
                dispatchSubSuspend(
                    STLbgcz.STLbgdv(-1917659921, 144235412, byteArrayOf(), -1304207118, -1425817270, false),
                    startTime
                )
                _checkPinState.value = CheckPinState.Success
            }
            is DomainResult.Failure -> {
                val resourceError = result.error
                dispatchSubSuspend(
                    STLbgcz.STLbgdv(-1917659921, 144235412, byteArrayOf(), -1304207118, -1425817270, false),
                    startTime,
                    resourceError.toString()
                )
                _checkPinState.value = CheckPinState.Failure

                // A PIN failure stops the flow but leaves the login type state unchanged, so
                // autoLoginRequestStatus can still read true after a start.
                _autoLoginStopState.value = true
            }
        }
    }

    fun onSignWithAutoLogin(nonce: String?, secret: String?) {
        viewModelScope.launch {
            // Set before the Ready check so that an early return still makes autoLoginCompleted
            // true.
            _autoLoginStartState.value = true
            // If checkBioAuth has not yet finished, the state is still Idle, and this call stops
            // instead of waiting for Ready.
            if (_autoLoginTypeState.value != AutoLoginTypeState.Ready) {
                _autoLoginStopState.value = true
                return@launch
            }
            val startTime = System.currentTimeMillis()
            // The token is fetched first, and the nonce form comes from checkNonceSecret before
            // the signing use case runs.
            when (val result = signWithOneSignExternalAuthUseCase(
                OneSignSignWithExternalAuthInput(
                    token = getLoginSignDataUseCase.fetchToken(),
                    nonce = checkNonceSecret(nonce, secret),
                    serviceDivision = OneSignServiceDivision.AutoLogin
                )
            )) {
                is DomainResult.Success -> {
                    val signOutput: OneSignSignOutput = result.data
                    dispatchSubSuspend(STLbgcz.STLbgdn(-574092078, byteArrayOf(), -388843707, false), startTime)
                    // Stored before the state turns Finished, so a collector reacting to Finished
                    // can already call requestAutoLogin.
                    signData = signOutput.signedData
                    _signDataState.value = StatusType.Finished
                }

                is DomainResult.Failure -> {
                    val resourceError = result.error
                    dispatchSubSuspend(
                        STLbgcz.STLbgdn(-574092078, byteArrayOf(), -388843707, false),
                        startTime,
                        resourceError.signWithExternalAuthText()
                    )
                    _signDataState.value = StatusType.Failed
                    // Raising stop here completes the flow, because the start flag was already set
                    // earlier in this call.
                    _autoLoginStopState.value = true
                }
            }
        }
    }

    fun requestAutoLogin() {
        viewModelScope.launch {
            // A null signData, which means signing never succeeded, stops at once without calling
            // the login use case.
            val signOutput: String = signData
                ?: run {
                    _autoLoginStopState.value = true
                    return@launch
                }

            val startTime = System.currentTimeMillis()
            when (val response = requestAutoLoginUseCase(signOutput)) {
                is DomainResult.Success -> {
                    response.data
                    dispatchSubSuspend(STLbgcz.STLbgdn(1970973589, byteArrayOf(), 446712786, false), startTime)
                }

                is DomainResult.Failure -> {
                    val error = response.error
                    val message = LoginErrorMapper.getLoginErrorMessage(error)
                    // The failure text joins the mapped message in brackets with the login error
                    // result.
                    dispatchSubSuspend(
                        STLbgcz.STLbgdn(1970973589, byteArrayOf(), 446712786, false),
                        startTime,
                        "[$message] " + LoginErrorMapper.toLoginErrorResult(error),
                    )
                }
            }
            // Reached after both success and failure, so any submission that gets past the null
            // check completes the flow.
            _autoLoginStopState.value = true
        }
    }

    /**
     * Setting both flags makes autoLoginCompleted true at once, even if onSignWithAutoLogin was
     * never called.
     */
    fun stopAutoLogin() {
        _autoLoginStartState.value = true
        _autoLoginStopState.value = true
    }
}
