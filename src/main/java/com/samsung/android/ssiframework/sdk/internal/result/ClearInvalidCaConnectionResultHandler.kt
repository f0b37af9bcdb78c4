/*
 * Looks up the callback for the message id and, if there is none, logs the event id and stops
 * without reading the bundle. Otherwise it reads a ResponseClearInvalidCaConnection from the
 * bundle through getParcelablelAs. A non-null failCode goes to deliverError with failCause, and a
 * null failCode sends the whole response to deliverResult. When no response can be read, the
 * caller gets UNKNOWN's id with an empty message, and the event id is logged.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseClearInvalidCaConnection
import com.samsung.android.ssiframework.sdk.exception.ErrorType

internal class ClearInvalidCaConnectionResultHandler(
    ssiMessage: SsiMessage,
    connectionHelper: ConnectionHelper
) {

    /**
     * Handles the result carried by ssiMessage and passes it, or its fail code, to the api callback.
     *
     * @param ssiMessage is the result message
     * @param connectionHelper supplies the api callback
     */
    init { run handle@{
        val apiCallback = connectionHelper.prepareResponse(ssiMessage.messageId)
            ?: run {
                val message = "apiCallback is null " + ssiMessage.eventId
                ErrorLogger.logError(
                    message, "message", "EventClearInvalidCaConnectionResultHandler", message, "SSIFramework_SDK"
                )
                // This leaves the init block, so the handler is built but no callback is called.
                return@handle
            }

        ssiMessage.bundleData.getParcelablelAs(ResponseClearInvalidCaConnection::class)
            ?.let { result ->
                result.failCode?.let {
                    apiCallback.deliverError(result.failCode!!, result.failCause)
                } ?: apiCallback.deliverResult(result)
            } ?: run {
            // Reached when getParcelablelAs finds no response; the error is delivered before the
            // log line is written.
            apiCallback.deliverError(ErrorType.UNKNOWN.id, "")
            val message = "ResponseClearInvalidCaConnection is null " + ssiMessage.eventId
            ErrorLogger.logError(
                message, "message", "EventClearInvalidCaConnectionResultHandler", message, "SSIFramework_SDK"
            )
        }
    } }
}
