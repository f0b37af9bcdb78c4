/*
 * Turns the callback result of an address VC issue into a suspended coroutine result. A success
 * response is logged and resumed as an AddressVcIssueResult built from its cmd and txId. An error
 * is logged with its error type and message, then cancels the continuation with the client's
 * exception for that code.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCAddr
import com.samsung.android.ssiframework.sdk.data.AddressVcIssueResult
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class AddressVcIssueCallback(
    private val continuation: CancellableContinuation<Any>,
    private val client: AddressVCClient,
) : ContinuationCallback(continuation) {
    override fun onResult(result: Any?) {
        // A null result, or one of another type, makes this unchecked cast throw
        // ClassCastException before anything is logged.
        val response = result as ResponseVCAddr
        val message = "issueAddressVC success ${response.cmd}"
        InfoLogger.log(message, "message", "AddressVCClient", message, "SSIFramework_SDK")

        continuation.resume(AddressVcIssueResult(response.cmd, response.txId))
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val message = "issueAddressVC fail ${ErrorType.from(errorCode)} $errorMessage"
        ErrorLogger.log(message, "message", "AddressVCClient", message, "SSIFramework_SDK")

        // Cancelling instead of resuming means the suspended caller receives the exception
        // returned by getEnforceException.
        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
