package com.dalridex.oqf.app.feature.autologin.presentation

/** Runs AutoLoginViewModel.checkOneSignPinVersion() when the view model starts. */
internal class AutoLoginPinVersionCheck(private val model: AutoLoginViewModel) {

    suspend fun invokeSuspend() {
        model.checkOneSignPinVersion()
    }
}
