/*
 * Bridges the service's reply to clearing invalid CA connections to a suspended coroutine. A
 * result logs the cleared count and resumes with isWalletDeleted. An error cancels with an
 * SsiException made from the code and message, without logging.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseClearInvalidCaConnection
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class WalletClearCaCallback(
    private val continuation: CancellableContinuation<Boolean?>,
    private val client: WalletApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(data: Any?) {
        // The cast throws ClassCastException if data is null or another type.
        with((data as ResponseClearInvalidCaConnection)) {
            val msg = "Clear result : $count"
            InfoLogger.logInfo(msg, "message", "WalletApiClient", msg, "SSIFramework_SDK")
            // The count is only logged; the caller receives just the wallet-deleted flag.
            continuation.resume(isWalletDeleted)
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        continuation.cancel(SsiException(errorCode, errorMessage))
    }
}
