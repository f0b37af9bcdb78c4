/*
 * Applies an auto-login choice to the view model, but refuses to enable it when the device has no
 * secure lock.
 */
package com.dalridex.oqf.app.feature.login.presentation.fingerprint

import unnamed.FingerLoginResult

/**
자동 로그인 설정 시 기기 잠금 여부를 확인
 */
class FingerPrintLoginViewModelCheckDeviceLock1(
    private val autoLogin: Boolean,
    private val viewModel: FingerPrintLoginViewModel
) {
    suspend fun invokeSuspend(o: Any?) {
        if (autoLogin && viewModel.isDeviceSecureUseCase().not()) {
            viewModel._fingerLoginUiEvent.emit(FingerLoginResult.LockedOut)
            // Returning here leaves both the auto-login field and its observable state at their
            // previous values.
            return
        }

        viewModel.autoLogin = autoLogin
        viewModel._autoLoginState.value = autoLogin
    }
}
