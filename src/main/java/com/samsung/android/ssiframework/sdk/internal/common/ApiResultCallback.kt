/*
 * Completes a generic API coroutine. A non-null reply is passed through transform and resumes the
 * caller, while a null reply or an error cancels it with an SsiException that the caller throws.
 */
package com.samsung.android.ssiframework.sdk.internal.common

import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ApiResultCallback<T, R>(
    val continuation: CancellableContinuation<R?>,
    val client: ApiClient,
    private val transform: (T) -> R?
) : ContinuationCallback(continuation) {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(responseData: Any?) {
        val data = responseData as T?
        when (data) {
            null -> {
                // A null reply is reported as ERROR_RESULT_DATA_EMPTY instead of resuming with
                // null. Non-null data can still yield null if transform returns null.
                continuation.cancel(
                    SsiException(
                        ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                        "response data is null"
                    )
                )
            }
            else -> continuation.resume(transform(data))
        }

    }

    override fun onError(error: Int, msg: String?) {
        continuation.cancel(SsiException(error, msg))
    }
}
