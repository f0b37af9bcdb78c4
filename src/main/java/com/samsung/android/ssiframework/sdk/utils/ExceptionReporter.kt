package com.samsung.android.ssiframework.sdk.utils

import android.util.Log
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent

/**
 * Reports API failures and the requests and responses exchanged with the wallet framework app to
 * the SDK log, so a failing call can be traced from its request to its response.
 */
object ExceptionReporter {
    private const val TAG = "SSIFramework_SDK"

    // A public API call that failed with e.
    @JvmStatic
    fun report(api: String, e: Exception) {
        Log.e(TAG, LogMessageFormatter.format("ExceptionReporter", "$api failed. ${e.javaClass.simpleName}: ${e.message}"))
    }

    // A request sent for event (detail: the app id or an error code, if any).
    @JvmStatic
    fun report(event: SsiServiceEvent, messageId: String, detail: Any? = null) {
        val suffix = if (detail == null) "" else " detail[$detail]"
        Log.i(TAG, LogMessageFormatter.format("ExceptionReporter", "${event.id}, ${event.name} msgId[$messageId]$suffix"))
    }

    // A response received elapsedMillis after its request was sent.
    @JvmStatic
    fun report(message: SsiMessage, elapsedMillis: Long) {
        Log.i(TAG, LogMessageFormatter.format("ExceptionReporter", "response $message in ${elapsedMillis}ms"))
    }
}
