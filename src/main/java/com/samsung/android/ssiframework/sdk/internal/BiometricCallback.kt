/*
 * Resumes a waiting coroutine with the biometric status on success. It cancels the coroutine with
 * an SsiException when the result is null or when an error is reported.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.data.BioStatus
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class BiometricCallback(
    private val continuation: CancellableContinuation<Any>,
    private val client: BiometricApiClient,
) : ContinuationCallback(continuation) {
    override fun onResult(result: Any?) {
        if (result != null) {
            continuation.resume(result as BioStatus);
        } else {
            // A null result counts as a failure with the empty-result error code instead of being
            // resumed, so the caller never receives null as a BioStatus.
            continuation.cancel(
                SsiException(
                    ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                    "result is null"
                )
            )
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        continuation.cancel(SsiException(errorCode, errorMessage))
    }
}
