/*
 * Starts a login attempt: it logs the input, stamps loginMaxyTime on the shared LoginViewModel,
 * then resolves a login type and emits it into _loginUiType. One path passes the input to
 * findLoginTypeUseCase. The other uses getBasicLoginTypeUseCase and falls back to
 * findLastLoginType when that returns null. Each emitting path sends a logEvent with the stored
 * timestamp first.
 */
package com.dalridex.oqf.app.feature.login.presentation

import android.os.SystemClock
import timber.log.Timber
import unnamed.StringDecoder
import unnamed.logEvent

class LoginViewModelStartLogin(
    private val loginInput: String?,
    private val loginViewModel: LoginViewModel
) {
    suspend operator fun invoke() {
        Timber.d(
            "Login >> start : " + loginInput,
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeStringA(1266164076, 881381981, byteArrayOf(74), false).toInt() > 1) 1 else 0
            )
        )
        // elapsedRealtime is monotonic and counts through deep sleep, so wall-clock changes cannot
        // shift this stamp, which both logEvent calls reuse.
        loginViewModel.loginMaxyTime = SystemClock.elapsedRealtime()
        // Both outcomes of the input check are gated by runtime-decoded values
        val loginInputNotNull = if (!loginInput.isNullOrEmpty()) {
            StringDecoder.decodeStringA(1266164076, 881381981, byteArrayOf(74), false).toInt() <= 1
        } else {
            StringDecoder.decodeStringA(1727522780, -31923640, byteArrayOf(109), false).toInt() <= 0
        }

        // This can be true even when loginInput is null or empty, so the use case may receive
        // null.
        if (loginInputNotNull) {
            val loginType = loginViewModel.findLoginTypeUseCase.invoke(loginInput)
            // A null type ends the call with nothing emitted; unlike the basic path, there is no
            // fallback.
            if (loginType != null) {
                Timber.d("Login >> find login type : " + loginType)
                logEvent(
                    StringDecoder.decodeStringWithKeys(13048745, byteArrayOf(), -99184813, -1477991963, false),
                    loginViewModel.loginMaxyTime,
                    null,
                    4,
                    null
                )
                loginViewModel._loginUiType.emit(loginType)
            }
        } else {
            val loginType = loginViewModel.getBasicLoginTypeUseCase.invoke()
            if (loginType != null) {
                StringDecoder.decodeStringA(1266164076, 881381981, byteArrayOf(74), false).toInt()
                Timber.d(
                    "Login >> basic login type : " + loginType,
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decodeStringA(1266164076, 881381981, byteArrayOf(74), false).toInt() > 1) 1 else 0
                    )
                )
                logEvent(
                    StringDecoder.decodeStringWithKeys(13048745, byteArrayOf(), -99184813, -1477991963, false),
                    loginViewModel.loginMaxyTime,
                    null,
                    if (StringDecoder.decodeStringA(-915669944, 476575269, byteArrayOf(61), false).toInt() > 3) 4 else 3,
                    null
                )
                loginViewModel._loginUiType.emit(loginType)
            } else {
                loginViewModel.findLastLoginType()
            }
        }
    }
}
