/*
 * Handles a temporary-token reply carried in an SsiMessage, all inside the constructor. It reads a
 * ResponseToken from the message bundle, maps its verdict, and passes the outcome to the response
 * object that ConnectionHelper.prepareResponse returns for the message id. A success delivers the
 * token, a failure delivers the fail code and cause, and a missing ResponseToken delivers
 * ErrorType.UNKNOWN. Each step is logged through InfoLogger under one shared event name.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import android.util.Log
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseToken
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

internal class TempTokenResultHandler(
    ssiMessage: SsiMessage,
    connectionHelper: ConnectionHelper
) {
    companion object {
        private const val EVENT_TEMP_TOKEN_RESULT_HANDLER = "EventTempTokenResultHandler"
    }

    init {
        InfoLogger.logInfo(
            "start tmpToken result handler",
            "message",
            EVENT_TEMP_TOKEN_RESULT_HANDLER,
            "start tmpToken result handler",
            "SSIFramework_SDK"
        )
        // A null result goes to the else branch below, which still answers the pending request
        // with an error.
        val responseToken = ssiMessage.bundleData.getParcelablelAs(ResponseToken::class)

        if (responseToken != null) {
            val verdict = Verdict.from(responseToken.verdict)
            val verdictMessage = "$verdict, messageId: ${ssiMessage.messageId}"
            InfoLogger.logInfo(
                verdictMessage,
                "message",
                EVENT_TEMP_TOKEN_RESULT_HANDLER,
                verdictMessage,
                "SSIFramework_SDK"
            )

            // Only SUCCESS and FAIL reach a response object. Any other verdict is logged above and
            // then dropped without calling prepareResponse, so nothing is delivered for that
            // message id.
            when (verdict) {
                Verdict.SUCCESS -> {
                    // The verdict's isDequeue flag is passed through unchanged. A null return
                    // means no response object is available for this message id, and that case is
                    // only logged.
                    connectionHelper.prepareResponse(
                        ssiMessage.messageId,
                        verdict.isDequeue
                    )?.also {
                        val successMessage = "success ${it}"
                        InfoLogger.logInfo(
                            successMessage,
                            "message",
                            EVENT_TEMP_TOKEN_RESULT_HANDLER,
                            successMessage,
                            "SSIFramework_SDK"
                        )
                        it.deliverResult(
                            responseToken.tmpToken
                        )
                    } ?: run {
                        InfoLogger.logInfo(
                            "success callback is null",
                            "message",
                            EVENT_TEMP_TOKEN_RESULT_HANDLER,
                            "success callback is null",
                            "SSIFramework_SDK"
                        )
                    }
                }

                Verdict.FAIL -> {
                    connectionHelper.prepareResponse(
                        ssiMessage.messageId,
                        verdict.isDequeue
                    )?.also {
                        val failMessage = "fail ${it}"
                        InfoLogger.logInfo(
                            failMessage,
                            "message",
                            EVENT_TEMP_TOKEN_RESULT_HANDLER,
                            failMessage,
                            "SSIFramework_SDK"
                        )
                        // A FAIL verdict requires a non-null failCode; otherwise the !! throws
                        // NullPointerException before any error is delivered.
                        it.deliverError(
                            responseToken.failCode!!,
                            responseToken.failCause
                        )
                    } ?: run {
                        InfoLogger.logInfo(
                            "fail callback is null",
                            "message",
                            EVENT_TEMP_TOKEN_RESULT_HANDLER,
                            "fail callback is null",
                            "SSIFramework_SDK"
                        )
                    }
                }

                else -> {}
            }
        } else {
            InfoLogger.logInfo(
                "ResponseToken is null",
                "message",
                EVENT_TEMP_TOKEN_RESULT_HANDLER,
                "ResponseToken is null",
                "SSIFramework_SDK"
            )

            // This call omits the dequeue argument. The returned object is logged even when it is
            // null, where toString gives "null", and the safe call below then skips delivery.
            connectionHelper.prepareResponse(ssiMessage.messageId).apply {
                Log.i(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format(EVENT_TEMP_TOKEN_RESULT_HANDLER, this.toString())
                )
                // The generic UNKNOWN error id is sent with an empty cause string.
                this?.deliverError(ErrorType.UNKNOWN.id, "")
            }
        }
    }
}
