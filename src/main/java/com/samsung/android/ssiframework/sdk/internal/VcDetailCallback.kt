/*
 * Bridges the service's reply for one VC's details to a suspended coroutine. A result logs the
 * reported size, reads the detail bytes from shared memory, decodes them as UTF-8 and resumes with
 * the text. No shared memory or no bytes cancels with an UNKNOWN-coded exception. The event given
 * at construction appears only in the error log, and errors cancel with the exception the client
 * derives from the code and message.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCDetail
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import com.samsung.android.ssiframework.sdk.utils.DataConverter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class VcDetailCallback(
    private val continuation: CancellableContinuation<String>,
    private val client: VCInfoDisplayClient,
    private val event: SsiServiceEvent
) : ContinuationCallback(continuation) {

    override fun onResult(data: Any?) {
        // The cast throws ClassCastException if data is null or another type.
        val response = (data as ResponseVCDetail)
        with(response) {
            // The size is logged before reading, so it appears even if the read yields nothing.
            val sizeMsg = "vcInfoSize $vcInfoSize"
            InfoLogger.logInfo(sizeMsg, "message", "VCInfoDisplayClient", sizeMsg, "SSIFramework_SDK")

            // Either a null sharedMemory or a null read result leaves msg null.
            val msg = sharedMemory?.let { DataConverter.readBytesFromSharedMemory(it) }?.let {
                String(it)
            }

            msg?.let { client.logJsonKeys(it) }

            if (msg != null) {
                continuation.resume(msg)
            } else {
                // A missing payload becomes a failure instead of an empty string.
                continuation.cancel(client.getEnforceException(ErrorType.UNKNOWN.id, "VC info is null"))
            }
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val msg = "requestVcDetail($event) ${ErrorType.from(errorCode)} $errorMessage"
        ErrorLogger.logError(msg, "message", "VCInfoDisplayClient", msg, "SSIFramework_SDK")
        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
