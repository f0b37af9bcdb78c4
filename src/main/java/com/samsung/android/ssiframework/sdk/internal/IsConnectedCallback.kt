/*
 * Turns the wallet connection check into a coroutine result. The callback value is resumed as a
 * Boolean. An error is logged and cancels the continuation with a plain SsiException.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class IsConnectedCallback(
    private val continuation: CancellableContinuation<Any>,
    private val client: WalletApiClient,
) : ContinuationCallback(continuation) {
    override fun onResult(result: Any?) {
        continuation.resume(result as Boolean)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val message = "isConnected. ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.log(message, "message", "WalletApiClient", message, "SSIFramework_SDK")

        // The error code and message are wrapped directly here, without going through a client's
        // getEnforceException as the VC callbacks do.
        continuation.cancel(SsiException(errorCode, errorMessage))
    }
}
