package com.samsung.android.ssiframework.sdk.utils

import android.util.Log

/**
 * Puts the class tag in front of a log line, so the lines of every SDK class share one log tag.
 */
object LogMessageFormatter {
    @JvmStatic
    fun format(tag: String, message: String): String = "[$tag] $message"

    // Logs a debug line under the SDK's log tag.
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d("SSIFramework_SDK", format(tag, message))
    }

    // Logs a caught exception with its message under the SDK's log tag.
    @JvmStatic
    fun logException(tag: String, message: String, e: Throwable) {
        Log.e("SSIFramework_SDK", format(tag, "$message ${e.javaClass.simpleName}: ${e.message}"), e)
    }
}
