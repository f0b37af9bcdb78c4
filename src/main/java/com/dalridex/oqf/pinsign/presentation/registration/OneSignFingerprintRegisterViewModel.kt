/*
 * Turns fingerprint-registration outcomes into one-shot events for the screen. start() sends a
 * single Empty signal on uiEvent. onBioRegistrationResult maps each AuthState to an AuthResult on
 * resultEvent: idle becomes Approved, and a user cancel becomes Canceled with the FromUser reason.
 * Lockout, coded and hardware failures first request a dialog and then emit Pending. All emissions
 * run in viewModelScope coroutines, so pending ones are cancelled when the view model is cleared.
 */
package com.dalridex.oqf.pinsign.presentation.registration

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.manager.model.BiometricStatusError
import com.dalridex.oqf.pinsign.presentation.OneSignExternalAuthRegisterCancelReason
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AuthError
import unnamed.AuthResult
import unnamed.AuthState
import unnamed.Empty
import unnamed.FlowWrapper
import unnamed.SharedFlowRelay
import unnamed.quantityTextOf
import unnamed.textOf
import unnamed.wrap

internal class OneSignFingerprintRegisterViewModel @Inject constructor() :
    BaseViewModel() {
    // ui event
    private val _uiEvent: SharedFlowRelay<Empty> = SharedFlowRelay()
    /**
     * The screen observes this wrapped view, while only this class can emit through the private
     * relay.
     */
    val uiEvent: FlowWrapper<Empty> = _uiEvent.wrap()

    // result event
    private val _resultEvent: SharedFlowRelay<AuthResult> = SharedFlowRelay()
    val resultEvent: FlowWrapper<AuthResult> = _resultEvent.wrap()

    fun start() {
        // Emitting is a suspend call, so it is launched in a coroutine rather than done inline.
        viewModelScope.launch {
            _uiEvent.emit(Empty.EmptyObject)
        }
    }

    /**
     * 지문 등록 이벤트 결과 수신(async)
     * @param authState [AuthState] AuthState
     */
    fun onBioRegistrationResult(authState: AuthState) {
        Timber.d("onBioRegistrationResult : $authState")

        // Within this one coroutine each dialog is requested before its result is emitted, so
        // observers see the dialog call first.
        viewModelScope.launch {
            when (authState) {
                AuthState.AuthIdle -> {
                    // success
                    _resultEvent.emit(AuthResult.Approved)
                }

                is AuthState.AuthError -> {
                    // Used as an expression, this when must cover every AuthError case, so a new
                    // error type needs its own branch here.
                    val result = when (authState.error) {
                        // 사용자가 취소한 경우, 취소처리 with FromUser cancel reason
                        AuthError.UserCanceled -> {
                            AuthResult.Canceled(
                                OneSignExternalAuthRegisterCancelReason.FromUser
                            )
                        }

                        // canceled caused by another error
                        is AuthError.LockoutError -> {
                            // Alert message for this error case
                            (if (authState.error.isPermanent()) {
                                R.string.onesign_bio_error_lock_permanent_msg
                            } else {
                                R.string.onesign_bio_error_lock_msg
                            }).quantityTextOf().let {
                                alertDialog(
                                    message = it,
                                    okButtonText = R.string.onesign_ok_label.quantityTextOf(),
                                )
                            }
                            // A lockout is not reported as Canceled; the flow stays Pending after
                            // the alert.
                            AuthResult.Pending
                        }

                        is AuthError.CodedError -> {
                            // Coded errors go through errorDialog with their code instead of a
                            // plain alert.
                            errorDialog(
                                code = authState.error.code,
                                message = authState.error.message.textOf()
                            )
                            AuthResult.Pending
                        }
                    }
                    _resultEvent.emit(result)
                }

                // Biometric hardware invalid state with code
                is AuthState.BiometricFailure -> {
                    // BiometricFailure 처리
                    var messageResId = when (authState.status) {
                        // Three statuses share the none-enrolled message, and the two lockout
                        // statuses reuse the same strings as the LockoutError branch above.
                        BiometricStatusError.NONE_ENROLLED,
                        BiometricStatusError.UNAVAILABLE,
                        BiometricStatusError.UNSUPPORTED,
                        -> {
                            R.string.onesign_bio_error_none_enrolled_msg
                        }

                        BiometricStatusError.ENROLLED_LOCKOUT -> {
                            R.string.onesign_bio_error_lock_msg
                        }

                        BiometricStatusError.ENROLLED_LOCKOUT_PERMANENT -> {
                            // permanent lockout
                            R.string.onesign_bio_error_lock_permanent_msg
                        }
                    }

                    messageResId.quantityTextOf().let {
                        alertDialog(
                            message = it,
                            okButtonText = R.string.onesign_ok_label.quantityTextOf(),
                        )
                    }
                    // Every BiometricFailure status ends with Pending, whichever message was
                    // shown.
                    _resultEvent.emit(AuthResult.Pending)
                }
            }
        }
    }
}
