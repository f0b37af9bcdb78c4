/*
 * Bridges the service's reply for an electronic-signature VP to a suspended coroutine. On success
 * it logs the response and its size, reads the VP bytes from shared memory, decodes them to a
 * String and resumes with it. If there is no shared memory or no bytes come back, it cancels with
 * an UNKNOWN-coded exception. Service errors cancel with the exception the client derives from the
 * code and message.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseElecSignatureVp
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import com.samsung.android.ssiframework.sdk.utils.DataConverter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ElecSigVpCallback(
    private val continuation: CancellableContinuation<String>,
    private val client: VcApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(data: Any?) {
        val successMsg = "requestElecSignatureVpV16 - onSuccess $data"
        InfoLogger.logInfo(
            successMsg,
            "message",
            "VcApiClient",
            successMsg,
            "SSIFramework_SDK"
        )

        // The cast throws ClassCastException if data is null or another type.
        with((data as ResponseElecSignatureVp)) {
            val msg = "requestElecSignatureVpV16 size : $sigVpSize"

            InfoLogger.logInfo(msg, "message", "VcApiClient", msg, "SSIFramework_SDK")

            // Kotlin's String(ByteArray) decodes as UTF-8; a null sharedMemory or a null read both
            // leave msgc null.
            val msgc: String? = sharedMemory?.let { DataConverter.readBytesFromSharedMemory(it) }?.let {
                String(it)
            }

            // Key logging runs only when there is decoded text.
            msgc?.let { client.logJsonKeys(it) }

            if (msgc != null) {
                continuation.resume(msgc)
            } else {
                // Missing VP data is turned into a failure rather than resuming with an empty
                // string.
                continuation.cancel(client.getEnforceException(ErrorType.UNKNOWN.id, "Signature VP data is null"))
            }
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val msg = "requestElecSignatureVpV16 - onFailure ${ErrorType.from(errorCode)} - $errorMessage"
        ErrorLogger.logError(msg, "message", "VcApiClient", msg, "SSIFramework_SDK")
        continuation.cancel(client.getEnforceException(errorCode, errorMessage))
    }
}
