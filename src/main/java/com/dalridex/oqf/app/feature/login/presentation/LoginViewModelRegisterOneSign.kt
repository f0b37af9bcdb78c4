/*
 * Each invoke calls showRegisterOneSign on the shared LoginViewModel when useVolatileLogin is
 * false, and setLoginVolatileValue otherwise.
 */
package com.dalridex.oqf.app.feature.login.presentation

class LoginViewModelRegisterOneSign(
    private val useVolatileLogin: Boolean,
    private val loginViewModel: LoginViewModel
) {
    suspend operator fun invoke() {
        if (!useVolatileLogin) {
            loginViewModel.showRegisterOneSign()
        } else {
            loginViewModel.setLoginVolatileValue()
        }
    }
}
