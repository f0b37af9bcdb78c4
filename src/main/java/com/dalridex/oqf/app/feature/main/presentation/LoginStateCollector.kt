/*
 * Reacts to each login-state value from a flow by refreshing the view model's exit-popup item. A
 * missing login clears the item, while a present login asks the exit-popup use case and stores the
 * returned item on success.
 */
package com.dalridex.oqf.app.feature.main.presentation

import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInfo
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import unnamed.StringDecoder

class LoginStateCollector(private val model: MainViewModel) : FlowCollector<LoginInfo?> {

    override suspend fun emit(value: LoginInfo?) {
        value.handleLoginInfo()
    }

    private suspend fun LoginInfo?.handleLoginInfo() {
        Timber.d("fetchLoginState >>> loginInfo:$this")
        // When logged out, clear the cached popup item and skip the use-case call.
        if (this == null) {
            model.exitPopupItem = null
            return
        }
        Timber.d(StringDecoder.decodeStringB(-135033920, 1016761497, 704270072, byteArrayOf(), 15698294, false))
        when (val result = model.getAppExitPopupUseCase.verify()) {
            is DomainResult.Success -> {
                model.exitPopupItem = result.data
                Timber.d("fetchLoginState >>> onSuccess exitPopupItem:${model.exitPopupItem}")
            }
            is DomainResult.Failure -> {
                result.error
                Timber.d(StringDecoder.decodeString(-1697331966, byteArrayOf(), -692144820, false))
            }
        }
    }
}
