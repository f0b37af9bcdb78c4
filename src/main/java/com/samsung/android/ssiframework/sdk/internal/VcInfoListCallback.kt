/*
 * Bridges the service's VC list reply to a suspended coroutine. A result resumes with the list of
 * strings directly. An error is logged under VCInfoDisplayClient and cancels the coroutine with
 * the exception the client derives from the code and message.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCList
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class VcInfoListCallback(
    private val continuation: CancellableContinuation<List<String>>,
    private val client: VCInfoDisplayClient
) : ContinuationCallback(continuation) {

    override fun onResult(data: Any?) {
        // The cast throws ClassCastException on null or another response type.
        with((data as ResponseVCList)) {
            continuation.resume(vcList)
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val msg = "getVCList ${ErrorType.from(errorCode)} $errorMessage"
        ErrorLogger.logError(msg, "message", "VCInfoDisplayClient", msg, "SSIFramework_SDK")
        // The awaiting caller throws this exception instead of receiving a list.
        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
