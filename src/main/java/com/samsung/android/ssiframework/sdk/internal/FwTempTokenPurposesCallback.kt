/*
 * Bridges the service's reply listing supported temporary-token purposes to a suspended coroutine.
 * A result resumes the coroutine with the purposes list without logging it. An error is logged
 * under WalletApiClient and cancels the coroutine with an SsiException built directly from the
 * error code and message, not with an exception from the client.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwSupportTempTokenPurposes
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FwTempTokenPurposesCallback(
    private val continuation: CancellableContinuation<List<String>>,
    private val client: WalletApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(data: Any?) {
        // The cast throws ClassCastException if data is null or another type.
        with((data as ResponseGetFwSupportTempTokenPurposes)) {
            continuation.resume(supportedPurposes)
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val msg = "getFwSupportTempTokenPurposes. ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.logError(msg, "message", "WalletApiClient", msg, "SSIFramework_SDK")
        // The caller receives this SsiException carrying the raw code and message.
        continuation.cancel(SsiException(errorCode, errorMessage))
    }
}
