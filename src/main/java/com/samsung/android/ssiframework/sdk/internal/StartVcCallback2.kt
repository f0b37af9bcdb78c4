/*
 * Completes a suspended VC start call. The response is logged and, when it carries a transaction
 * id, copied into a VcStartResult that resumes the continuation. A missing txId cancels with
 * ERROR_RESULT_DATA_EMPTY. Reported errors cancel with the exception the client builds for that
 * code.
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

internal class StartVcCallback2(private val continuation: CancellableContinuation<VcStartResult>, private val client: VcApiClient) :
    ContinuationCallback(continuation) {

    override fun onResult(response: Any?) {
        val result = response as ResponseVC
        val logMessage = "startVcForGov success ${result.cmd}"
        InfoLogger.logInfo(logMessage, "message", "VcApiClient", logMessage, "SSIFramework_SDK")
        // Success is logged before this check, so a response rejected for a null txId still
        // appears as a success in the log.
        if (result.txId == null) {
            continuation.cancel(SsiException(ErrorType.ERROR_RESULT_DATA_EMPTY.id, "tx id is null"))
            // Returning here keeps resume from running on a continuation that was just cancelled.
            return
        }
        val vcStartResult =
            VcStartResult(
                cmd = result.cmd,
                vcTypeNumber = result.vcTypeNumber,
                vcId = result.vcId,
                txId = result.txId,
            )
        continuation.resume(vcStartResult)
    }

    override fun onError(errorCode: Int, messages: String) {
        val logMessage = "startVcForGov ${ErrorType.from(errorCode)} - $messages"
        ErrorLogger.logError(logMessage, "message", "VcApiClient", logMessage, "SSIFramework_SDK")
        continuation.cancel(client.getEnforceException(errorCode, messages))
    }
}
