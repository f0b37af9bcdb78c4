/*
 * Bridges the service's reply for electronic-signature options to a suspended coroutine. A result
 * is logged and resumes the coroutine with the list of signature options. An error is logged and
 * cancels the coroutine with the exception the client builds from the code and message, so the
 * caller fails with it.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseElecSignatureOptions
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ElecSigOptionsCallback(
    private val continuation: CancellableContinuation<List<String>>,
    private val client: VcApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(data: Any?) {
        val msg = "requestElecSigantureOptions - onSuccess $data"
        InfoLogger.logInfo(
            msg,
            "message",
            "VcApiClient",
            msg,
            "SSIFramework_SDK"
        )
        // The cast expects a ResponseElecSignatureOptions; null or another type throws
        // ClassCastException here and the continuation is not resumed by this method.
        with((data as ResponseElecSignatureOptions)) {
            continuation.resume(sigOptions)
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val msg = "requestElecSigantureOptions - onFailure ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.logError(msg, "message", "VcApiClient", msg, "SSIFramework_SDK")
        // Cancelling with this exception makes the awaiting caller throw it instead of receiving a
        // list.
        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
