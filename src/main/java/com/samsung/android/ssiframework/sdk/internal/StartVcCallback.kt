/*
 * Completes the coroutine that waits on a VC start. The response is logged and must carry a
 * transaction id; it is then resumed as a VcStartResult holding cmd, vcId, vcTypeNumber and txId.
 * Errors are logged and cancel the continuation with the client's exception.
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

private class StartVcCallback(
    private val continuation: CancellableContinuation<Any>,
    private val client: VcApiClient,
) : ContinuationCallback(continuation) {

    override fun onResult(result: Any?) {
        val response = result as ResponseVC
        val message = "startVc success ${response.cmd}"
        InfoLogger.log(message, "message", "VcApiClient", message, "SSIFramework_SDK")

        // A null txId cancels with the empty-result error code, while the address VC start uses
        // UNKNOWN for the same case. vcId and vcTypeNumber are passed on without any check.
        if (response.txId == null) {
            continuation.cancel(
                SsiException(
                    ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                    "tx id is null",
                )
            )
            // Returning here keeps the code from resuming a continuation it has just cancelled.
            return
        }

        continuation.resume(
            VcStartResult(response.cmd, response.vcId, response.vcTypeNumber, response.txId)
        )
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val message = "startVc ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.log(message, "message", "VcApiClient", message, "SSIFramework_SDK")

        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
