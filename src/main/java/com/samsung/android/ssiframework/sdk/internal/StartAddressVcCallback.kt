/*
 * Completes the coroutine that waits on the start of an address VC flow. A success response is
 * logged and accepted only if it carries a transaction id, in which case it is resumed as an
 * AddressVcStartResult. A missing id and a reported error both end in cancellation; for an error,
 * the cancellation uses the client's exception for that code.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCAddr
import com.samsung.android.ssiframework.sdk.data.AddressVcStartResult
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class StartAddressVcCallback(
    private val continuation: CancellableContinuation<Any>,
    private val client: AddressVCClient,
) : ContinuationCallback(continuation) {
    override fun onResult(result: Any?) {
        val response = result as ResponseVCAddr
        val message = "startAddressVC success ${response.cmd}"
        InfoLogger.log(message, "message", "AddressVCClient", message, "SSIFramework_SDK")

        // The success line is logged before this check, so a response with a null txId still logs
        // success before the caller is cancelled with an SsiException carrying the UNKNOWN id.
        if (response.txId == null) {
            continuation.cancel(
                SsiException(
                    ErrorType.UNKNOWN.id,
                    "tx id is null"
                )
            )
            return
        }

        continuation.resume(AddressVcStartResult(response.cmd, response.txId))
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val message = "startAddressVC fail ${ErrorType.from(errorCode)} $errorMessage"
        ErrorLogger.log(message, "message", "AddressVCClient", message, "SSIFramework_SDK")

        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
