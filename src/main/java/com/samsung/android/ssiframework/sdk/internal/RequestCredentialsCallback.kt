/*
 * Turns the available-credentials callback into a suspended list result. On success the whole
 * response is logged, cast to ResponseAvailableCredentials, and its availableCredentials list
 * resumes the continuation. On failure the resolved error type and message are logged, and the
 * continuation is cancelled with the client's exception for that code.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAvailableCredentials
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RequestCredentialsCallback(
    private val continuation: CancellableContinuation<List<AvailableCredential>>,
    private val client: VcApiClient,
) : ContinuationCallback(continuation) {

    override fun onResult(result: Any?) {
        val logMessage = "requestAvailableCredentials - onSuccess $result"
        InfoLogger.logInfo(logMessage, "message", "VcApiClient", logMessage, "SSIFramework_SDK")
        // The cast follows the log, so an unexpected response type is still recorded before the
        // ClassCastException.
        val credentials = result as ResponseAvailableCredentials
        continuation.resume(credentials.availableCredentials)
    }

    override fun onError(errorCode: Int, messages: String) {
        val logMessage = "requestAvailableCredentials - onFailure ${ErrorType.from(errorCode)} - $messages"
        ErrorLogger.logError(logMessage, "message", "VcApiClient", logMessage, "SSIFramework_SDK")
        continuation.cancel(client.getEnforceException(errorCode, messages))
    }
}
