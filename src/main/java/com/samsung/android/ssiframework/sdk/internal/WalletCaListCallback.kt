/*
 * Bridges the service's CA list reply to a suspended coroutine. Null data or a null caList cancels
 * with an ERROR_RESULT_DATA_EMPTY SsiException. Otherwise the client converts the raw list to
 * CaInfo values and the coroutine resumes with them. Errors cancel with an SsiException made from
 * the code and message, without logging.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseCaList
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class WalletCaListCallback(
    private val continuation: CancellableContinuation<List<CaInfo>>,
    private val client: WalletApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(data: Any?) {
        // The early return stops the cast below from running on null data.
        data ?: run {
            continuation.cancel(SsiException(ErrorType.ERROR_RESULT_DATA_EMPTY.id, "response data is null"))
            return
        }

        with((data as ResponseCaList)) {
            // An empty but non-null caList is still converted and resumed; only null takes the
            // cancel branch.
            caList
                ?.let { continuation.resume(client.convertToList(it)) }
                ?: continuation.cancel(
                    SsiException(
                        ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                        "response caList is null"
                    )
                )
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        continuation.cancel(SsiException(errorCode, errorMessage))
    }
}
