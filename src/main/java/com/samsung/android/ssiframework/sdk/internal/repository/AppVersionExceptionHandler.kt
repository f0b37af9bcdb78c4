/*
 * Reports any uncaught coroutine failure through ErrorLogger, tagged with the non-suspend
 * supported-devices fetch name; the throwable is only logged and is not rethrown.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AppVersionExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The exception's string form is used as both the message and the description.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(
            "getSupportedDevicesAndVersionsForNonSuspendApi. $exception", "message",
            "AppVersionRepositoryImpl",
            "getSupportedDevicesAndVersionsForNonSuspendApi. $exception", "SSIFramework_SDK"
        )
    }
}
