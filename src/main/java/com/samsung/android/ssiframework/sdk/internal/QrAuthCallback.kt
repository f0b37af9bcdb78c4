/*
 * Delivers the result of QR authentication to a suspended coroutine. On success it logs the
 * response command and resumes with a QrAuthResult built from the command and transaction id. On
 * failure it logs the error type and message, then cancels with the client's exception for that
 * code.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseQrAuth
import com.samsung.android.ssiframework.sdk.data.QrAuthResult
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class QrAuthCallback(
    private val continuation: CancellableContinuation<Any>,
    private val client: VcApiClient,
) : ContinuationCallback(continuation) {
    override fun onResult(result: Any?) {
        // A null result, or one that is not a ResponseQrAuth, fails this cast with an exception
        // before anything is logged.
        val response = result as ResponseQrAuth
        val message = "QR auth result ${response.command}"
        InfoLogger.log(message, "message", "VcApiClient", message, "SSIFramework_SDK")
        // The txId is passed through without a null check, unlike the start callbacks, which
        // cancel when it is missing.
        continuation.resume(QrAuthResult(response.command, response.txId))
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val message = "authenticateQr ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.log(message, "message", "VcApiClient", message, "SSIFramework_SDK")

        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
