/*
 * Drives the PIN login screen by turning use-case results and dialog choices into PinLoginResult
 * events on one shared relay, which the screen reads through pinLoginUiEvent. At construction it
 * subscribes to the keypad-key-cleared flow for the ViewModel's lifetime and emits Dismissed on
 * each signal. checkRegisterStatus checks whether a PIN is registered and, if not, asks the user
 * through a confirm dialog. requestLoginPin sends the PIN under the loading indicator and maps
 * each success or LoginError case to an event. All of this work runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package com.dalridex.oqf.app.feature.login.presentation.pin

import androidx.lifecycle.viewModelScope

import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyClearedFlowUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.DomainErrorChecker
import unnamed.LoginErrorMapper
import unnamed.LoginUseCase2
import unnamed.PinLoginResult
import unnamed.SharedFlowRelay
import unnamed.SignFlagUseCaseHolder
import unnamed.SimplePinRegisterUseCase
import unnamed.StringDecoder
import unnamed.asFlowWrapper
import unnamed.quantityTextOf

class SimplePinLoginViewModel @Inject constructor(
    private val getSimplePinRegisterUseCase: SimplePinRegisterUseCase,
    private val requestWithPinLoginUseCase: LoginUseCase2,
    private val setRegisterStatusUseCase: SignFlagUseCaseHolder,
    getSecureKeypadPublicKeyClearedFlowUseCase: GetSecureKeypadPublicKeyClearedFlowUseCase
) : BaseViewModel() {
    /**
     * Private relay that every branch in this class emits into; only the wrapped read-only view
     * below is exposed to the screen.
     */
    private val _pinLoginUiEvent = SharedFlowRelay<PinLoginResult>()
    val pinLoginUiEvent = _pinLoginUiEvent.asFlowWrapper()

    init {
        // Collected with launchIn(viewModelScope), so each value of the flow logs an error and
        // sends Dismissed until the scope is cancelled.
        getSecureKeypadPublicKeyClearedFlowUseCase()
            .onEach {
                Timber.e(StringDecoder.decode(2079909629, -1123551466, 9400133, -1813690250, byteArrayOf(), false))
                _pinLoginUiEvent.emit(PinLoginResult.Dismissed)
            }.launchIn(viewModelScope)
    }

    /**
     * PIN 사용 등록 여부를 확인하는 함수입니다.
     */
    fun checkRegisterStatus() {
        viewModelScope.launch {
            // When this returns true, nothing is emitted and the coroutine simply ends.
            val isRegistered = getSimplePinRegisterUseCase.isLoggedIn()
            if (!isRegistered) {
                // The when suspends until the user closes the dialog: Positive leads to Register
                // and Negative leads to Blocked.
                when (confirmDialog(
                    message = quantityTextOf(R.string.error_pin_not_registered),
                    positiveText = quantityTextOf(R.string.app_use_register),
                    negativeText = quantityTextOf(R.string.other_select)
                )) {
                    ConfirmDialogResult.Positive -> {
                        // '예' 선택
                        _pinLoginUiEvent.emit(PinLoginResult.Register)
                    }

                    ConfirmDialogResult.Negative -> {
                        // '아니오' 선택
                        _pinLoginUiEvent.emit(PinLoginResult.Blocked)
                    }
                }
                return@launch
            }
        }
    }

    fun requestLoginPin(pin: String) {
        // Runs inside launchWithLoading from BaseViewModel, so the PIN request and any dialog
        // shown in the failure branches happen within that call.
        viewModelScope.launchWithLoading {
            val pinLoginResponse = requestWithPinLoginUseCase(pin)
            when (pinLoginResponse) {
                is DomainResult.Success -> {
                    // Success carries the challenge from the response data into SuccessPinLogin.
                    _pinLoginUiEvent.emit(
                        PinLoginResult.SuccessPinLogin(
                            pinLoginResponse.data.challenge
                        )
                    )
                }

                is DomainResult.Failure -> {
                    // The failure error is cast to LoginError; any other error type makes this
                    // cast throw a ClassCastException instead of reaching the else branch.
                    when (val error = pinLoginResponse.error as LoginError) {
                        is LoginError.WrongPin -> {
                            // retryCount from the error is passed through unchanged for the screen
                            // to show.
                            _pinLoginUiEvent.emit(
                                PinLoginResult.WrongPin(
                                    error.retryCount
                                )
                            )
                        }

                        is LoginError.WrongPinOver5times -> {

                            // 간편 비밀번호 등록 상태 해제
                            setRegisterStatusUseCase.updateFlag(false)

                            // 등록된 간편 비밀번호를 초기화해야 하는 시나리오
                            val resetPinDialogResult = alertDialog(
                                message = quantityTextOf(R.string.error_pin_number_over_5_time),
                                buttonText = quantityTextOf(R.string.simple_pin_login_reset)
                            )
                            // The register flag is already cleared before this dialog, so the PIN
                            // stays unregistered even when the user picks Negative and no event is
                            // sent.
                            when (resetPinDialogResult) {
                                ConfirmDialogResult.Positive -> {
                                    _pinLoginUiEvent.emit(PinLoginResult.Expired)
                                }

                                ConfirmDialogResult.Negative -> {} // do nothing
                            }
                        }

                        is LoginError.LongUnUsedCustomer -> {
                            _pinLoginUiEvent.emit(PinLoginResult.Locked)
                        }

                        is LoginError.Exception -> {
                            // Network exceptions and errors that DomainErrorChecker marks as
                            // retryable emit no event here; only other exceptions are mapped to a
                            // title and result.
                            if (error.exception.isNetworkException || DomainErrorChecker.isRetryable(error)) {
                                // noop
                            } else {
                                _pinLoginUiEvent.emit(
                                    PinLoginResult.ErrorResult(
                                        LoginErrorMapper.toLoginErrorTitle(error),
                                        LoginErrorMapper.toLoginErrorResult(error)
                                    )
                                )
                            }
                        }

                        is LoginError.PinSign25Move -> {
                            // The challenge from the error is forwarded so the screen can continue
                            // with it.
                            _pinLoginUiEvent.emit(PinLoginResult.PinSign25Move(error.challenge))
                        }

                        else -> {
                            // Any LoginError not matched above falls back to the same mapped
                            // ErrorResult used for non-retryable exceptions.
                            _pinLoginUiEvent.emit(
                                PinLoginResult.ErrorResult(
                                    LoginErrorMapper.toLoginErrorTitle(error),
                                    LoginErrorMapper.toLoginErrorResult(error)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
