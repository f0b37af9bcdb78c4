/*
 * Handles fingerprint-authentication replies in the init block and delivers each outcome to the
 * request matched by message id. A common error response in the bundle takes priority and ends
 * handling with an error. Otherwise a ResponseAuth is read, and a missing one produces an UNKNOWN
 * error. The verdict then decides the dequeue flag and what the request receives. FAIL may rewrite
 * a not-connected error into a clear-data error, after comparing the fail cause with the wallet id
 * stored by ConnectionHelper.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import android.util.Log
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAuth
import com.samsung.android.ssiframework.sdk.commonsdk.getCommonErrorResponse
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.SharedMemoryCallback
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

internal class FingerprintAuthResultHandler(ssiMessage: SsiMessage, connectionHelper: ConnectionHelper) {

    init {
        run {
            // This is checked before ResponseAuth, so a bundle that holds both is treated as a
            // common error.
            val errRes = ssiMessage.bundleData.getCommonErrorResponse()
            if (errRes != null) {
                val msg = "CommonErrorResponse in EventFingerprintAuthResultHandler : ${errRes.errorType}, ${errRes.errorMsg}"
                InfoLogger.logInfo(msg, "message", "EventFingerprintAuthResultHandler", msg, "SSIFramework_SDK")
                connectionHelper.prepareResponse(ssiMessage.messageId)
                    ?.deliverError(errRes.errorType, errRes.errorMsg)
                // Return early so the same message is never delivered twice.
                return@run
            }

            val response = ssiMessage.bundleData.getParcelablelAs(ResponseAuth::class)
            if (response == null) {
                InfoLogger.logInfo("ResponseAuth is null", "message", "EventFingerprintAuthResultHandler", "ResponseAuth is null", "SSIFramework_SDK")
                connectionHelper.prepareResponse(ssiMessage.messageId)
                    ?.deliverError(ErrorType.UNKNOWN.id, "")
                return@run
            }
            val verdict = Verdict.from(response.verdict)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("EventFingerprintAuthResultHandler", "$verdict"))
            InfoLogger.logInfo("$response", "message", "EventFingerprintAuthResultHandler", "$response", "SSIFramework_SDK")
            when (verdict) {
                Verdict.REPORTING -> {
                    // Nothing is delivered to the callback for reporting
                    connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)?.let {
                        // The cast throws ClassCastException if the pending callback is not a
                        // SharedMemoryCallback.
                        it as SharedMemoryCallback
                        response.bytes
                    }
                }
                Verdict.CANCELED -> {
                    // CANCELED and ERROR always pass true rather than verdict.isDequeue, and
                    // CANCELED delivers nothing.
                    connectionHelper.prepareResponse(ssiMessage.messageId, true)
                }
                Verdict.HELP -> {
                    // A missing failCode becomes 0 here and in ERROR and FAIL, not the -1 used by
                    // the other handlers.
                    connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)?.let {
                        (it as SharedMemoryCallback).onProgress(response.failCode ?: 0, response.failCause)
                    }
                }
                Verdict.ERROR -> {
                    connectionHelper.prepareResponse(ssiMessage.messageId, true)?.let {
                        (it as SharedMemoryCallback).onCancel(response.failCode ?: 0, response.failCause)
                    }
                }
                Verdict.SUCCESS -> {
                    connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                        ?.deliverResult(response.bytes)
                }
                Verdict.FAIL -> {
                    // Both values are var because the not-connected check below may replace them.
                    var failCode = response.failCode ?: 0
                    var failCause = response.failCause
                    // If CA returns error code 'ERROR_CA_IS_NOT_CONNECTED',
                    // We should guide caller to call 'clearSdkData()' if walletId to connect is changed.
                    if (failCode == ErrorType.ERROR_CA_IS_NOT_CONNECTED.id) {
                        // Example: with failCode ERROR_CA_IS_NOT_CONNECTED, cause "w2" and stored
                        // id "w1", the caller receives ERROR_SHOULD_CLEAR_CA_DATA. With cause "w1"
                        // it receives the original code and an empty cause.
                        val storedWalletId = connectionHelper.getStoredWalletId()
                        if (storedWalletId != null) {
                            if (failCause != storedWalletId) {
                                ErrorLogger.logError(
                                    "checkCaDataValid. Invalid because walletId was changed.", "message",
                                    "EventFingerprintAuthResultHandler",
                                    "checkCaDataValid. Invalid because walletId was changed.", "SSIFramework_SDK"
                                )
                                failCode = ErrorType.ERROR_SHOULD_CLEAR_CA_DATA.id
                                failCause = "Please call clearSdkData API because CA became disconnected with Wallet."
                            } else {
                                // The cause only repeats the stored walletId
                                failCause = ""
                            }
                        } else {
                            // With no stored wallet id, the original code and cause are passed on
                            // unchanged.
                            InfoLogger.logInfo(
                                "checkCaDataValid. No stored data.", "message", "EventFingerprintAuthResultHandler",
                                "checkCaDataValid. No stored data.", "SSIFramework_SDK"
                            )
                        }
                    }
                    // The dequeue flag comes from response.isCleared, not from the verdict.
                    connectionHelper.prepareResponse(ssiMessage.messageId, response.isCleared)
                        ?.deliverError(failCode, failCause)
                }
                else -> {}
            }
        }
    }
}
