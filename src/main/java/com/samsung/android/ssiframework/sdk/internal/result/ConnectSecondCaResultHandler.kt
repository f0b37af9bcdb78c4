/*
 * Works entirely in its constructor. It reads a ResponseConnectSecondCa from the message bundle,
 * maps its verdict, and hands the outcome to the callback that ConnectionHelper returns for the
 * message id. SUCCESS delivers Unit, and FAIL delivers the fail code and cause. The local flag
 * isPropagated decides whether a final UNKNOWN error is sent through a second lookup.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseConnectSecondCa
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.exception.ErrorType

class ConnectSecondCaResultHandler(
    ssiMessage: SsiMessage,
    connectionHelper: ConnectionHelper
) {
    init {
        val responseData = ssiMessage.bundleData.getParcelablelAs(ResponseConnectSecondCa::class)
        // Set only when a result or error reached a callback, or when the verdict is neither
        // SUCCESS nor FAIL.
        var isPropagated = false
        responseData?.let {
            val errCode = it.failCode
            val returnCode = Verdict.from(it.verdict)
            when (returnCode) {
                Verdict.SUCCESS -> {
                    InfoLogger.logInfo("SUCCESS", "message", "EventConnectSecondCaResultHandler", "SUCCESS", "SSIFramework_SDK")
                    val apiCallback = connectionHelper.prepareResponse(
                        ssiMessage.messageId, returnCode.isDequeue
                    )
                    if (apiCallback != null) {
                        apiCallback.deliverResult(Unit)
                        isPropagated = true
                    }
                }

                Verdict.FAIL -> {
                    // The fail code is decoded to an ErrorType only for the log text; a null code
                    // is logged as "FAIL null".
                    val ec = if (errCode != null) {
                        ErrorType.from(errCode.toInt())
                    } else null
                    val s = "FAIL $ec"
                    InfoLogger.logInfo(s, "message", "EventConnectSecondCaResultHandler", s, "SSIFramework_SDK")
                    val apiCallback = connectionHelper.prepareResponse(
                        ssiMessage.messageId, returnCode.isDequeue
                    )
                    if (apiCallback != null) {
                        // A missing fail code is delivered as -1, not as an ErrorType id.
                        apiCallback.deliverError(it.failCode?.toInt() ?: -1, it.failCause)
                        isPropagated = true
                    }
                }

                else -> {
                    // Other verdicts are marked as handled, so the UNKNOWN fallback is skipped and
                    // no callback is called.
                    isPropagated = true
                }
            }
        }
        // No response data, or no callback for the verdict: report an unknown error
        if (!isPropagated) {
            // This lookup passes no dequeue flag, so ConnectionHelper's default applies. It runs
            // when the bundle held no response, or when the SUCCESS or FAIL lookup returned null,
            // in which case it may return null again and nothing is delivered.
            val apiCallback = connectionHelper.prepareResponse(
                ssiMessage.messageId
            )
            apiCallback?.deliverError(ErrorType.UNKNOWN.id, "")
        }
    }
}
