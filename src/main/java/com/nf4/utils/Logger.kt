package com.nf4.utils

import android.util.Log
import com.nf4.enums.LogLevel

/** NetFUNNEL log output, written only when [com.nf4.Netfunnel.initialize] asked for it (printLog). */
object Logger {
    private var printLog = false

    fun initialize(printLog: Boolean) {
        this.printLog = printLog
    }

    fun logNF4(message: String, level: LogLevel) {
        if (!printLog) return
        when (level) {
            LogLevel.DEBUG -> Log.d(Constants.TAG, message)
            LogLevel.WARN -> Log.w(Constants.TAG, message)
        }
    }
}
