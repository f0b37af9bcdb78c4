/*
 * Maps the result of a fingerprint authentication attempt to a UI event on the view model. An
 * Unknown result calls onSignWithFingerPrint instead of emitting anything. Biometric status errors
 * and auth errors become Unknown, LockedOutLogin or CancelledLogin events. Permanent lockouts and
 * key errors first remove the stored fingerprint information and then emit their event.
 */
package com.dalridex.oqf.app.feature.login.presentation.fingerprint

import com.dalridex.oqf.pinsign.manager.model.BiometricStatusError
import unnamed.AuthError
import unnamed.FingerLoginResult
import unnamed.PinSignError

/**
 실제 지문 인증 결과를 받은 뒤 처리
 */
class FingerPrintLoginViewModelOnBioAuthResult1(
    private val authResult: PinSignError,
    private val viewModel: FingerPrintLoginViewModel
) {
    suspend fun invokeSuspend(o: Any?) {
        when (authResult) {
            is PinSignError.Unknown -> {
                // An unknown failure does not emit an event; control goes to onSignWithFingerPrint
                // instead.
                viewModel.onSignWithFingerPrint()
                return
            }
            is PinSignError.BiometricError -> {
                when (authResult.error()) {
                    // No enrolled fingerprint, no hardware support and unavailable hardware all
                    // produce the same Unknown event.
                    BiometricStatusError.NONE_ENROLLED -> {
                        viewModel._fingerLoginUiEvent.emit(FingerLoginResult.Unknown)
                        return
                    }
                    BiometricStatusError.UNSUPPORTED -> {
                        viewModel._fingerLoginUiEvent.emit(FingerLoginResult.Unknown)
                        return
                    }
                    BiometricStatusError.UNAVAILABLE -> {
                        viewModel._fingerLoginUiEvent.emit(FingerLoginResult.Unknown)
                        return
                    }
                    // A temporary lockout keeps the stored fingerprint information and only emits
                    // LockedOutLogin.
                    BiometricStatusError.ENROLLED_LOCKOUT -> {
                        viewModel._fingerLoginUiEvent.emit(FingerLoginResult.LockedOutLogin)
                        return
                    }
                    BiometricStatusError.ENROLLED_LOCKOUT_PERMANENT -> {
                        //지문 정보 삭제
                        viewModel.removeFingerPrintInfo()
                        //로그인 취소(지문 인증 취소)
                        viewModel._fingerLoginUiEvent.emit(FingerLoginResult.CancelledLogin)
                        return
                    }
                }

            }

            is PinSignError.AuthError -> {
                // The bound error is needed for the isPermanent check in the lockout branch.
                when (val error = authResult.authError()) {
                    is AuthError.Unknown -> {
                        // An unknown auth error ends processing silently, with no event emitted.
                        return
                    }
                    is AuthError.CodedError -> {
                        viewModel._fingerLoginUiEvent.emit(FingerLoginResult.Unknown)
                        return

                    }
                    is AuthError.LockoutError -> {
                        // This mirrors the biometric lockout cases: a permanent lockout removes
                        // the fingerprint info and cancels the login, while a temporary one emits
                        // LockedOutLogin.
                        if (error.isPermanent()) {
                            //지문 정보 삭제
                            viewModel.removeFingerPrintInfo()
                            //로그인 취소(지문 인증 취소)
                            viewModel._fingerLoginUiEvent.emit(FingerLoginResult.CancelledLogin)
                        } else {
                            viewModel._fingerLoginUiEvent.emit(FingerLoginResult.LockedOutLogin)
                        }
                        return
                    }
                }
            }

            is PinSignError.BiometricKeyError -> {
                //지문정보 삭제
                viewModel.removeFingerPrintInfo()
                // This event is emitted only after removeFingerPrintInfo returns.
                viewModel._fingerLoginUiEvent.emit(FingerLoginResult.BiometricKeyError)
            }
        }

    }
}
