package com.samsung.android.ssiframework.sdk

import android.util.Log
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

object InfoLogger {
    @JvmStatic
    fun logInfo(message: String, from: String, tag: String, log: String, TAG: String) {
        Log.i(TAG, LogMessageFormatter.format(tag, log))
    }

}

// Logs one info line under the SDK's log tag, prefixed with the class tag.
fun logInfo(tag: String, message: String) {
    Log.i("SSIFramework_SDK", LogMessageFormatter.format(tag, message))
}
