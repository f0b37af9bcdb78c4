/*
 * Completes a coroutine that awaits the key expiry period as a String. A non-null result resumes
 * it, while a null result or a reported error cancels it with an SsiException.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class KeyExpiryPeriodCallback(
    private val continuation: CancellableContinuation<String>,
    private val client: DidApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(result: Any?) {
        // A null result cancels with the empty-result error type instead of resuming.
        if (result == null) {
            continuation.cancel(
                SsiException(ErrorType.ERROR_RESULT_DATA_EMPTY, "Key expiry period result is null")
            )
            return
        }

        // A non-String result throws ClassCastException here instead of resuming.
        continuation.resume(result as String)

    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        continuation.cancel(
            SsiException(errorCode, errorMessage)
        )
    }
}
