/*
 * Writes tagged logcat messages at error, debug and info levels, only while debuggable is true.
 * Messages use "{}" placeholders that are filled from the trailing parameters.
 */
package com.dalterio.ufacenfcpassport

import android.util.Log

object UFaceMrtdLogger {
    private const val TAG = "UFaceMrtdLogger"

    var debuggable = false

    fun error(e: Throwable) {
        if (!debuggable) return
        Log.e(TAG, "${e.message}")
    }

    fun error(e: Throwable, message: String, vararg params: Any?) {
        if (!debuggable) return
        Log.e(TAG, formatMessage("${e.message}:$message", *params))
    }

    fun debug(message: String, vararg params: Any?) {
        if (!debuggable) return
        Log.d(TAG, formatMessage(message, *params))
    }

    fun info(message: String, vararg params: Any?) {
        if (!debuggable) return
        Log.i(TAG, formatMessage(message, *params))
    }

    /**
     * Each "{}" takes the next parameter in turn, and null prints as "null". A placeholder with no
     * parameter left stays literal and extra parameters are dropped, so formatMessage("a{}b{}", 1)
     * gives "a1b{}".
     */
    private fun formatMessage(message: String, vararg params: Any?): String {
        var newMessage = ""
        var idx = 0
        var i = 0
        while (i < message.length) {
            if ((i + 1 < message.length)) {
                if (message[i] == '{' && message[i + 1] == '}') {
                    if (idx < params.size) {
                        val v = params[idx++]
                        newMessage += v?.toString() ?: "null"
                    } else {
                        newMessage += "{}"
                    }
                    i++
                    i++
                    continue
                }
            }
            newMessage += message[i]
            i++
        }
        return newMessage
    }
}
