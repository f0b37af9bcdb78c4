/*
 * Turns the DID assertion callback into a coroutine result. On success it logs, casts the result
 * to ResponseDidAssertion and resumes with its didAssertion value. On failure it logs the error
 * type and message, then cancels with the client's exception for that code.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDidAssertion
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class DidAssertionCallback(
    private val continuation: CancellableContinuation<Any>,
    private val client: VcApiClient,
) : ContinuationCallback(continuation) {
    override fun onResult(result: Any?) {
        InfoLogger.log(
            "getDidAssertion - onSuccess", "message", "VcApiClient",
            "getDidAssertion - onSuccess", "SSIFramework_SDK"
        )
        // The success line is logged before this cast, so a wrongly typed result still leaves
        // "onSuccess" in the log and then throws.
        val response = result as ResponseDidAssertion
        continuation.resume(response.didAssertion)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val message = "getDidAssertion - onFailure ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.log(message, "message", "VcApiClient", message, "SSIFramework_SDK")
        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
