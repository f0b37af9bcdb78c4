package com.samsung.android.ssiframework.sdk.utils

/**
 * Puts the class tag in front of a log line, so the lines of every SDK class share one log tag.
 */
object LogMessageFormatter {
    @JvmStatic
    fun format(tag: String, message: String): String = "[$tag] $message"
}
