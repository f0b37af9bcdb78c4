/*
 * Completes a coroutine that awaits a VcStartResult from a startVcByVp reply. The reply is cast to
 * ResponseVC and logged. The coroutine resumes only when the reply has a transaction id, and is
 * cancelled with an empty-result error when it does not. A reported error is logged and cancels it
 * with an exception that the client builds from the service's code and message.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVC
import com.samsung.android.ssiframework.sdk.data.VcStartResult
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class StartVcByVpCallback(
    private val continuation: CancellableContinuation<VcStartResult>,
    private val client: VcApiClient
) : ContinuationCallback(continuation) {
    override fun onResult(result: Any?) {
        // A null or non-ResponseVC result throws ClassCastException here, before any logging.
        val response = result as ResponseVC
        var message = "startVcByVp success ${response.cmd}"
        // The success line is logged before the txId check, so it also appears for replies that
        // are then cancelled.
        InfoLogger.logInfo(message, "message", "VcApiClient", message, "SSIFramework_SDK")
        if (response.txId == null) {
            continuation.cancel(
                SsiException(
                    ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                    "tx id is null"
                )
            )
            return
        }
        // All four fields are copied; only txId has been checked for null.
        continuation.resume(
            VcStartResult(response.cmd, response.vcId, response.vcTypeNumber, response.txId)
        )
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val log = "startVcByVp ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.logError(log, "message", "VcApiClient", log, "SSIFramework_SDK")
        // The client builds the exception from the service's own code and message, not from a
        // fixed error type.
        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
