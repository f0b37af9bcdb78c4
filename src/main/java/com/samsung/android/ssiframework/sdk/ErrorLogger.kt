/*
 * Writes one error-level line under TAG, built from tag and log. The message and from arguments
 * are not used.
 */
package com.samsung.android.ssiframework.sdk

import android.util.Log
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

object ErrorLogger {
    @JvmStatic
    fun logError(message: String, from: String, tag: String, log: String, TAG: String) {
        Log.e(TAG, LogMessageFormatter.format(tag, log))
    }
}
