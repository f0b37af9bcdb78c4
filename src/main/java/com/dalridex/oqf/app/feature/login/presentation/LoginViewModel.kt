/*
 * Routes an alternate sign-in request either to the shared relay or to a follow-up screen or
 * registration step. startOtherLogin runs in the view model's coroutine scope. A request that
 * needs registration is forwarded straight to the relay. Otherwise it first runs the PIN version
 * check and reads the stored signup customer number, then branches on the login type using those
 * two results.
 */
package com.dalridex.oqf.app.feature.login.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import kotlinx.coroutines.launch
import unnamed.CheckPinVersionUseCase
import unnamed.OtherLoginData
import unnamed.ServerConfig
import unnamed.SharedFlowRelay

class LoginViewModel(
    private val checkOneSignPinVersionUseCase: CheckPinVersionUseCase,
    private val getSignupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val _loginUiType: SharedFlowRelay<LoginType>,
) : ViewModel() {
    fun startOtherLogin(otherLogin: OtherLoginData) {
        viewModelScope.launch {
            if (otherLogin.needsRegistration()) {
                _loginUiType.emit(otherLogin.loginType())
                // return@launch leaves only this coroutine, so neither use case runs for requests
                // that need registration.
                return@launch
            }

            // Any Failure, whatever its cause, counts as not OneSign, so the face, pattern and bio
            // branches fall back to registerOneSign.
            val isOneSign = checkOneSignPinVersionUseCase.invoke().let {
                when (it) {
                    is DomainResult.Success -> true
                    is DomainResult.Failure -> false
                }
            }
            // Only whether a customer number exists matters, not its value. Both queries finish
            // before the when, even for types that end in the else branch.
            val alreadyRegistered = getSignupCustomerNoUseCase.invoke() != null

            when (otherLogin.loginType()) {
                // When the config flag is on, this branch does nothing at all: nothing is emitted
                // and nothing is registered.
                LoginType.ONESIGN_FACE -> {
                    // Face login is skipped entirely while this flag is on
                    if (!ServerConfig.isObfuscationOn()) {
                        val isSignedIn = isOneSign
                        if (!isSignedIn) {
                            registerOneSign(alreadyRegistered)
                        } else {
                            // 얼굴인식 분기
                            showRegisterFace()
                        }
                    }
                }

                LoginType.ONESIGN_PATTERN -> {
                    if (isOneSign) {
                        showRegisterPattern()
                    } else {
                        registerOneSign(alreadyRegistered)
                    }
                }

                LoginType.ONESIGN_BIO -> {
                    if (isOneSign) {
                        showRegisterBio()
                    } else {
                        registerOneSign(alreadyRegistered)
                    }
                }

                // Password always goes to registration, whatever isOneSign says.
                LoginType.ONESIGN_PASSWORD -> {
                    registerOneSign(alreadyRegistered)
                }

                // A stored customer number leads to showAppUsage, and a null one leads to
                // showRegisterPin.
                LoginType.PIN_NUMBER -> {
                    if (alreadyRegistered) {
                        showAppUsage()
                    } else {
                        showRegisterPin()
                    }
                }

                LoginType.PINSIGN -> {
                    if (alreadyRegistered) showPinSign25AppUsage() else showRegisterPinSign25()
                }

                else -> {
                    // Unlisted types reach the relay unchanged, as registration-needed requests
                    // do, but only after both queries have run.
                    _loginUiType.emit(otherLogin.loginType())
                }
            }
        }
    }

    private fun registerOneSign(alreadyRegistered: Boolean) {

    }

    private suspend fun showRegisterFace() {

    }

    private suspend fun showRegisterPattern() {

    }

    private suspend fun showRegisterBio() {

    }

    private suspend fun showAppUsage() {

    }

    private suspend fun showRegisterPin() {

    }

    private suspend fun showPinSign25AppUsage() {

    }

    private suspend fun showRegisterPinSign25() {

    }
}
