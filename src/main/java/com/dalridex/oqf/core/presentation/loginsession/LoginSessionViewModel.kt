/*
 * Exposes login-session actions to the UI: each public method forwards to the injected session
 * handler or the extend-session use case through a dispatcher, with a numeric code choosing the
 * target call. The ViewModel holds no state of its own besides those two injected dependencies,
 * and every dispatcher result is discarded.
 */
package com.dalridex.oqf.core.presentation.loginsession

import com.dalridex.oqf.core.domain.provider.LoginSessionService
import com.dalridex.oqf.core.domain.usecase.ExtendLocalLoginSessionUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import unnamed.CallDispatcher1
import unnamed.ReflectiveDispatcher
import unnamed.StringDecoder

class LoginSessionViewModel @Inject constructor(
    @JvmField val extendLocalLoginSessionUseCase: ExtendLocalLoginSessionUseCase,
    @JvmField val globalLoginSessionUiHandler: LoginSessionService
) : BaseViewModel() {
    /**
     * Asks the session handler to dismiss logout dialogs; nothing is returned to the caller.
     */
    fun allDismissLogoutDialog() {
        // Every dispatch in this class builds its argument array the same way: length 1 when the
        // decoded number exceeds 1, otherwise 0.
        ReflectiveDispatcher.invokeByCode(
            globalLoginSessionUiHandler,
            ReflectiveDispatcher.allDismissLogoutCode,
            arrayOfNulls<Any?>(
                StringDecoder.decodeStateText(
                    350117735,
                    828373203,
                    byteArrayOf(3),
                    -458120534,
                    false
                ).toInt().takeIf { it > 1 }?.let { 1 } ?: 0
            )
        )
    }

    // Extends the local session first, then notifies the session UI handler.
    fun onExtendLocalLoginSession() {
        // Its return value is not checked, so only an exception thrown here keeps the handler call
        // below from running.
        CallDispatcher1.invokeByCode(
            extendLocalLoginSessionUseCase,
            CallDispatcher1.extendLocalSessionCode,
            arrayOfNulls<Any?>(
                StringDecoder.decodeStateText(
                    350117735,
                    828373203,
                    byteArrayOf(3),
                    -458120534,
                    false
                ).toInt().takeIf { it > 1 }?.let { 1 } ?: 0
            )
        )
        ReflectiveDispatcher.invokeByCode(
            globalLoginSessionUiHandler,
            ReflectiveDispatcher.extendLoginHandlerCode,
            arrayOfNulls<Any?>(
                StringDecoder.decodeStateText(
                    350117735,
                    828373203,
                    byteArrayOf(3),
                    -458120534,
                    false
                ).toInt().takeIf { it > 1 }?.let { 1 } ?: 0
            )
        )
    }

    /**
     * Asks the session handler to show the logout-complete dialog, with the same argument-array
     * rule and discarded result as allDismissLogoutDialog.
     */
    fun showLogoutCompleteDialog() {
        ReflectiveDispatcher.invokeByCode(
            globalLoginSessionUiHandler,
            ReflectiveDispatcher.showLogoutCompleteCode,
            arrayOfNulls<Any?>(
                StringDecoder.decodeStateText(
                    350117735,
                    828373203,
                    byteArrayOf(3),
                    -458120534,
                    false
                ).toInt().takeIf { it > 1 }?.let { 1 } ?: 0
            )
        )
    }
}
