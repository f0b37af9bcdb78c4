/*
 * Bridges a service reply for IC card authentication into a suspended coroutine. A successful
 * reply resumes it with an IcCardAuthResult, and an error cancels it with the exception that
 * VcApiClient builds from the error code and message.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIcCardAuth
import com.samsung.android.ssiframework.sdk.data.IcCardAuthResult
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.resume

internal class IcCardAuthCallback(
    val continuation: CancellableContinuationImpl<IcCardAuthResult?>,
    val client: VcApiClient
) : ContinuationCallback(continuation) {
    override fun onResult(responseData: Any?) {
        val result = responseData as ResponseIcCardAuth
        val logMessage = "IC auth res ${result.command}, ${result.remainingTry}"
        InfoLogger.log(logMessage, "message", "VcApiClient", logMessage, "SSIFramework_SDK")
        // Copies the five reply fields one to one, in the same order, into the result the caller
        // receives.
        continuation.resume(
            IcCardAuthResult(
                result.command,
                result.remainingTry,
                result.txId,
                result.resultCode,
                result.failCause
            )
        )
    }

    override fun onError(error: Int, msg: String?) {
        val logMessage = "authenticateIcCard ${ErrorType.from(error)} - $msg"
        ErrorLogger.log(logMessage, "message", "VcApiClient", logMessage, "SSIFramework_SDK")
        // Cancelling with a cause makes the suspended caller throw that exception instead of
        // returning a result.
        continuation.cancel(client.getEnforceException(error, msg))
    }
}
