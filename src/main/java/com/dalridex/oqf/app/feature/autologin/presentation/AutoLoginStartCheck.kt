/*
 * Asks one use case whether auto-login is enabled and, only if it is, asks another for the stored
 * login type, then updates the view model's state holders. When auto-login is disabled, the type
 * state becomes Idle and the stop state true. A biometric type hands off to checkBioAuth, and any
 * other type sets the type state to Ready.
 */
package com.dalridex.oqf.app.feature.autologin.presentation

import com.dalridex.oqf.core.domain.model.LoginType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.ConstantTable
import unnamed.LoginState
import unnamed.StateDispatcher
import unnamed.StringDecoder
import unnamed.UseCaseDispatcher

/** Startup check run by AutoLoginViewModel: reads whether auto-login is enabled and which login type is set. */
internal class AutoLoginStartCheck(private val model: AutoLoginViewModel) {

    suspend fun invokeSuspend() {
        val useCase = model.isAutoLoginTypeUseCase
        val activeResult = useCase.isEnabled()
        val enabled = ConstantTable.invokeByCode(activeResult, ConstantTable.booleanValueCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeStringA(-843566751, -444378454, byteArrayOf(45), false)) > 1) 1 else 0)) as Boolean
        // The parsed value is discarded; this line's only effect is a NumberFormatException if the
        // decoded string is not numeric.
        Integer.parseInt(StringDecoder.decodeStringA(-843566751, -444378454, byteArrayOf(45), false))
        // The early return skips the login-type lookup entirely when auto-login is off.
        if (!enabled) {
            StateDispatcher.invokeByCode(model._autoLoginTypeState, StateDispatcher.setValueCode, arrayOf<Any?>(LoginState.Idle))
            StateDispatcher.invokeByCode(model._autoLoginStopState, StateDispatcher.setValueCode, arrayOf<Any?>(ConstantTable.invokeByCode(null, ConstantTable.boxBooleanCode, arrayOf<Any?>(true)) as Boolean))
            return
        }
        val loginTypeUseCase = model.getAutoLoginTypeUseCase
        // The use case is called through the dispatcher with this coroutine's continuation.
        val activeLoginType = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeStringB(-1089049136, byteArrayOf(), 1535089959, -1670955903, false)) <= 0) 0 else 1)
            // Slot 0 is written unconditionally, so the parsed size must give the array at least
            // one element.
            args[0] = continuation
            UseCaseDispatcher.invokeByCode(loginTypeUseCase, UseCaseDispatcher.invokeCode, args)
        }
        // This is an identity check against the enum constant, so any other value, null included,
        // takes the Ready branch; the biometric branch leaves the type state to checkBioAuth.
        if (activeLoginType === LoginType.ONESIGN_BIO) {
            model.checkBioAuth()
        } else {
            StateDispatcher.invokeByCode(model._autoLoginTypeState, StateDispatcher.setValueCode, arrayOf<Any?>(LoginState.Ready))
        }
    }
}
