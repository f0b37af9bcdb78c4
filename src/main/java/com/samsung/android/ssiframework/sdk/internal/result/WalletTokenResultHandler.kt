/*
 * Works in its constructor to answer a wallet token request. It reads a ResponseWalletToken from
 * the message bundle and hands the outcome to the callback that ConnectionHelper returns for the
 * message id, logging each step through InfoLogger. SUCCESS delivers hWalletToken, FAIL delivers
 * the fail code and cause, and a missing response delivers an UNKNOWN error with an empty message.
 * When no callback is found, only a log entry is written. Other verdicts deliver nothing.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseWalletToken
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.exception.ErrorType

class WalletTokenResultHandler(
    ssiMessage: SsiMessage,
    connectionHelper: ConnectionHelper
) {
    init {
        // s is reused as the log text for each step that follows.
        var s = "start hWalletToken result handler ${ssiMessage.messageId}"
        InfoLogger.logInfo(
            s,
            "message", "EventConnectWalletResultHandler",
            s, "SSIFramework_SDK"
        )
        val responseData = ssiMessage.bundleData.getParcelablelAs(ResponseWalletToken::class)

        if (responseData != null) {
            val errCode = responseData.failCode
            val returnCode = Verdict.from(responseData.verdict)
            when (returnCode) {
                Verdict.SUCCESS -> {
                    // also runs even when no callback is found, so null is checked inside. The
                    // FAIL branch below gets the same split with ?.also and ?: run.
                    connectionHelper.prepareResponse(
                        ssiMessage.messageId, returnCode.isDequeue
                    ).also {
                        if (it != null) {
                            s = "success $it"
                            InfoLogger.logInfo(
                                s,
                                "message", "EventConnectWalletResultHandler",
                                s, "SSIFramework_SDK"
                            )

                            it.deliverResult(
                                responseData.hWalletToken
                            )
                        } else {
                            InfoLogger.logInfo(
                                "success apiCallback is null.",
                                "message", "EventConnectWalletResultHandler",
                                "success apiCallback is null.", "SSIFramework_SDK"
                            )
                        }
                    }
                }

                Verdict.FAIL -> {
                    connectionHelper.prepareResponse(
                        ssiMessage.messageId, returnCode.isDequeue
                    )?.also {
                        it.deliverError(
                            errCode!!.toInt(),
                            responseData.failCause
                        )
                        // The log entry is written after delivery and shows the callback's text
                        // form.
                        s = "fail $it"
                        InfoLogger.logInfo(
                            s,
                            "message", "EventConnectWalletResultHandler",
                            s, "SSIFramework_SDK"
                        )
                    } ?: run {
                        InfoLogger.logInfo(
                            "fail apiCallback is null.",
                            "message", "EventConnectWalletResultHandler",
                            "fail apiCallback is null.", "SSIFramework_SDK"
                        )
                    }
                }

                else -> {}
            }
        } else {
            // No response data: report an unknown error
            connectionHelper.prepareResponse(
                ssiMessage.messageId
            )?.also {
                // The lookup above passes no dequeue flag, so ConnectionHelper's default applies.
                it.deliverError(ErrorType.UNKNOWN.id, "")
                // The log records the callback's text form, not the error it received.
                s = it.toString()
                InfoLogger.logInfo(
                    s,
                    "message", "EventConnectWalletResultHandler",
                    s, "SSIFramework_SDK"
                )
            } ?: run {
                InfoLogger.logInfo(
                    "apiCallback is null", "message",
                    "EventConnectWalletResultHandler", "apiCallback is null", "SSIFramework_SDK"
                )
            }
        }
    }
}
