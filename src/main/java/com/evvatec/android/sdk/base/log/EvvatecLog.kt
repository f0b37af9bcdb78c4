/*
 * Wrapper around Android Log; the overloads that take an explicit Throwable log it as given.
 */
package com.evvatec.android.sdk.base.log

import android.util.Log

/**
 * SDK 로그. 메시지는 args 가 있으면 String.format 으로 채우고, args 중 Throwable 은 스택과 함께 남긴다.
 */
object EvvatecLog {

    @JvmStatic
    fun d(tag: String, msg: String?, vararg args: Any?) {
        Log.d(tag, format(msg, args), throwableOf(args))
    }

    @JvmStatic
    fun i(tag: String, msg: String?, vararg args: Any?) {
        Log.i(tag, format(msg, args), throwableOf(args))
    }

    @JvmStatic
    fun w(tag: String, msg: String?, vararg args: Any?) {
        Log.w(tag, format(msg, args), throwableOf(args))
    }

    @JvmStatic
    fun w(t: Throwable, tag: String, msg: String?, vararg args: Any?) {
        Log.w(tag, format(msg, args), t)
    }

    @JvmStatic
    fun e(tag: String, msg: String?, vararg args: Any?) {
        Log.e(tag, format(msg, args), throwableOf(args))
    }

    @JvmStatic
    fun e(t: Throwable, tag: String, msg: String?, vararg args: Any?) {
        Log.e(tag, format(msg, args), t)
    }

    private fun format(msg: String?, args: Array<out Any?>): String {
        val text = msg ?: "null"
        // Throwables are removed before formatting, so d("T", "n=%d", 5, ex) logs "n=5" with ex's
        // stack taken from throwableOf.
        val values = args.filter { it !is Throwable }
        if (values.isEmpty()) return text
        return try {
            String.format(text, *values.toTypedArray())
        } catch (e: java.util.IllegalFormatException) {
            text + " " + values.joinToString(", ")
        }
    }

    /**
     * When there are several Throwables, only the last is attached; with none this is null and
     * only the message is logged.
     */
    private fun throwableOf(args: Array<out Any?>): Throwable? = args.lastOrNull { it is Throwable } as Throwable?
}
