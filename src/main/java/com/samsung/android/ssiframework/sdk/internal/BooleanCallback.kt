/*
 * Turns an asynchronous callback into a suspended Boolean result. onResult resumes the
 * continuation with the value cast to Boolean. A null result or any reported error cancels it with
 * an SsiException.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class BooleanCallback(private val continuation: CancellableContinuation<Boolean>, private val walletClient: WalletApiClient) :
    ContinuationCallback(continuation) {

    override fun onResult(result: Any?) {
        // A null result carries no answer, so it becomes an empty-data failure rather than a false
        // value.
        if (result == null) {
            continuation.cancel(SsiException(ErrorType.ERROR_RESULT_DATA_EMPTY.id, ""))
            return
        }
        continuation.resume(result as Boolean)
    }

    override fun onError(errorCode: Int, messages: String) {
        continuation.cancel(SsiException(errorCode, messages))
    }
}
