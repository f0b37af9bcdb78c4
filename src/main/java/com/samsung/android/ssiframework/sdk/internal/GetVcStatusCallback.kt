/*
 * Completes a coroutine that awaits a VcStatus from a service reply. A response that carries a
 * status code resumes the coroutine with the status mapped from that code. Any other reply, or a
 * reported error, cancels it with an exception that the client builds. Errors are logged before
 * the cancel.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetVcStatus
import com.samsung.android.ssiframework.sdk.data.VcStatus
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GetVcStatusCallback(
    private val continuation: CancellableContinuation<VcStatus>,
    private val client: VcApiClient
) : ContinuationCallback(continuation) {
    override fun onResult(result: Any?) {
        // A missing response and a missing status code are both reported as an invalid status
        (result as? ResponseGetVcStatus)?.code?.let {
            // resume returns Unit, so the elvis branch below runs only when the cast fails or the
            // code is null; the code goes through toInt before VcStatus.from looks it up.
            continuation.resume(VcStatus.from(it.toInt()))
        } ?: continuation.cancel(
            client.getEnforceException(
                ErrorType.ERROR_VC_FAILED_TO_GET_VC_STATUS.id,
                "statusCode is invalid"
            )
        )
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        // ErrorType.from names the error for the log, while the cancel below still passes the raw
        // errorCode.
        val log = "getVcStatus ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.logError(log, "message", "VcApiClient", log, "SSIFramework_SDK")
        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
