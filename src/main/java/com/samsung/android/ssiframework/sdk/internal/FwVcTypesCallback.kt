/*
 * Bridges the service's reply listing supported VC types to a suspended coroutine. A result
 * resumes it with that list, without logging. An error is logged under WalletApiClient and cancels
 * it with an SsiException made directly from the code and message.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwSupportVcTypes
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FwVcTypesCallback(
    private val continuation: CancellableContinuation<List<String>>,
    private val client: WalletApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(data: Any?) {
        // Null or a different response type fails the cast with ClassCastException.
        with((data as ResponseGetFwSupportVcTypes)) {
            continuation.resume(supportedVcTypes)
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val msg = "getFwSupportVcTypes. ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.logError(msg, "message", "WalletApiClient", msg, "SSIFramework_SDK")
        continuation.cancel(SsiException(errorCode, errorMessage))
    }
}
