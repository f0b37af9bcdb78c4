/*
 * Completes a suspended encrypted-VP request from the service reply. onResult reads the
 * ResponseEncryptedVp's shared-memory payload, decodes it as UTF-8, logs its JSON keys through the
 * client and resumes the continuation with the text. A missing payload or a service error instead
 * cancels the continuation with an exception built by client.getEnforceException.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseEncryptedVp
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import com.samsung.android.ssiframework.sdk.utils.DataConverter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RequestEncryptedVpCallback(
    continuation: CancellableContinuation<String>,
    private val client: VcApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(result: Any?) {
        InfoLogger.logInfo("requestEncryptedVpV15 - onSuccess $result", "message", "VcApiClient", "requestEncryptedVpV15 - onSuccess $result", "SSIFramework_SDK")
        // The cast throws if the result is null or of any other type.
        val response = result as ResponseEncryptedVp

        InfoLogger.logInfo("requestEncryptedVpV15 size : ${response.encryptedVpSize}", "message", "VcApiClient", "requestEncryptedVpV15 size : ${response.encryptedVpSize}", "SSIFramework_SDK")
        // vpData stays null when the response carries no shared memory, which leads to the cancel
        // branch below.
        val vpData = response.sharedMemory?.let {
            DataConverter.readBytesFromSharedMemory(it)
        }

        val responseToString = vpData?.toString(Charsets.UTF_8)

        responseToString?.let { client.logJsonKeys(it) }

        if (responseToString != null) {
            continuation.resume(responseToString)
        } else {
            // Cancelling with this exception makes it the cause seen by the suspended caller, with
            // ErrorType.UNKNOWN as the code.
            continuation.cancel(
                client.getEnforceException(
                    ErrorType.UNKNOWN.id,
                    "VP data is null"
                )
            )
        }
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        ErrorLogger.logError(
            "requestEncryptedVpV15 - onFailure ${ErrorType.from(errorCode)} - $errorMsg",
            "message",
            "VcApiClient",
            "requestEncryptedVpV15 - onFailure ${ErrorType.from(errorCode)} - $errorMsg",
            "SSIFramework_SDK"
        )
        // The service's errorCode and errorMsg reach the caller only through the exception built
        // here.
        continuation.cancel(client.getEnforceException(errorCode, errorMsg))
    }

}
