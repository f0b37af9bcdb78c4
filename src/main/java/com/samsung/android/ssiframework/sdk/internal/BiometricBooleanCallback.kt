/*
 * Turns a callback-style reply into the result of a suspended coroutine that awaits a Boolean. A
 * non-null result resumes the coroutine, while a null result or a reported error cancels it with
 * an SsiException.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class BiometricBooleanCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val client: BiometricApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(result: Any?) {
        // A null result cancels with the empty-result error id instead of resuming, so the
        // awaiting caller gets an exception rather than a value.
        if (result == null) {
            continuation.cancel(
                SsiException(
                    ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                    "result is null"
                )
            )
            return
        }

        // A non-Boolean result throws ClassCastException here instead of resuming.
        continuation.resume(result as Boolean)

    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        continuation.cancel(
            SsiException(errorCode, errorMessage)
        )
    }
}
