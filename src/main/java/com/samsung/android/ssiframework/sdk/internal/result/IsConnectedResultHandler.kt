/*
 * Delivers the connection status from a ResponseIsConnected reply to the pending request for the
 * message id, and does so in the init block. SUCCESS passes the isConnected value. FAIL passes the
 * fail code, or -1 when the code is missing. A missing response, or a null from the delivery
 * chain, leads to a final UNKNOWN error lookup without a dequeue flag.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIsConnected
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.exception.ErrorType

internal class IsConnectedResultHandler(ssiMessage: SsiMessage, connectionHelper: ConnectionHelper) {
    init {
        run {
            val response = ssiMessage.bundleData.getParcelablelAs(ResponseIsConnected::class)
            if (response != null) {
                val verdict = Verdict.from(response.verdict)
                val handled = when (verdict) {
                    Verdict.SUCCESS -> {
                        InfoLogger.logInfo("SUCCESS", "message", "EventIsConnectedResultHandler", "SUCCESS", "SSIFramework_SDK")
                        // The boolean isConnected is the result, so a successful reply can still
                        // report that there is no connection.
                        connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverResult(response.isConnected)
                    }
                    Verdict.FAIL -> {
                        // The type serves only the log line and stays null when failCode is
                        // absent.
                        val type = response.failCode?.let { ErrorType.from(it) }
                        InfoLogger.logInfo("FAIL $type", "message", "EventIsConnectedResultHandler", "FAIL $type", "SSIFramework_SDK")
                        connectionHelper.prepareResponse(ssiMessage.messageId, verdict.isDequeue)
                            ?.deliverError(response.failCode ?: -1, response.failCause)
                    }
                    else -> Unit
                }
                // Any other verdict yields Unit and stops here silently; only a null chain result
                // reaches the fallback.
                if (handled != null) return@run
            }
            // No response, or no pending request for this verdict
            connectionHelper.prepareResponse(ssiMessage.messageId)
                ?.deliverError(ErrorType.UNKNOWN.id, "")
        }
    }
}
