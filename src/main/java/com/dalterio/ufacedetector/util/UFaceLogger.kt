/*
 * Wraps android.util.Log so that every call is dropped unless UFaceUtils.isDebugEnabled is true.
 * Each level has a two-argument form whose null tag falls back to a generated one, and a
 * message-only form that always generates it; the generated tag names the calling file, method and
 * line.
 */
package com.dalterio.ufacedetector.util

import android.util.Log

/**
 * Log 출력하는 Class
 */
object UFaceLogger {
    fun d(tag: String?, msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.d(tag ?: getTag(), msg)
        }
    }

    fun e(tag: String?, msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.e(tag ?: getTag(), msg)
        }
    }

    fun i(tag: String?, msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.i(tag ?: getTag(), msg)
        }
    }

    fun w(tag: String?, msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.w(tag ?: getTag(), msg)
        }
    }

    fun v(tag: String?, msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.v(tag ?: getTag(), msg)
        }
    }

    fun d(msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.d(getTag(), msg)
        }
    }

    fun e(msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.e(getTag(), msg)
        }
    }

    fun i(msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.i(getTag(), msg)
        }
    }

    fun w(msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.w(getTag(), msg)
        }
    }

    fun v(msg: String) {
        if (UFaceUtils.isDebugEnabled) {
            Log.v(getTag(), msg)
        }
    }

    private fun getTag(): String {
        // Frame 4 is taken as the logger's caller, past the stack-trace frames, getTag and the
        // logging method; any extra wrapper layer would shift it.
        val caller = Thread.currentThread().stackTrace[4]
        return "[" + caller.fileName + " > " + caller.methodName + " > #" + caller.lineNumber + "] "
    }
}
