/*
 * Completes a coroutine that awaits the supported profile version string. The raw result is logged
 * first, then cast to ResponseSupportedProfileVersion, and its versionInfo resumes the coroutine.
 * A reported error is logged and cancels the coroutine with an exception that the client builds
 * from the service's code and message.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseSupportedProfileVersion
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SupportProfileVersionCallback(
    private val continuation: CancellableContinuation<String>,
    private val client: VcApiClient
) : ContinuationCallback(continuation) {
    override fun onResult(result: Any?) {
        // The raw result is logged before the cast, so a null or wrong-typed reply still shows in
        // the log before the cast throws.
        var message = "getSupportProfileVersion - onSuccess $result"
        InfoLogger.logInfo(message, "message", "VcApiClient", message, "SSIFramework_SDK")
        // No null check is made here, so a null or other type throws ClassCastException instead of
        // cancelling with an empty-result error.
        val response = result as ResponseSupportedProfileVersion
        continuation.resume(response.versionInfo)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val log = "getSupportProfileVersion - onFailure ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.logError(log, "message", "VcApiClient", log, "SSIFramework_SDK")
        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
