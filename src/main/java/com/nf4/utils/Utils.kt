/*
 * Helpers that turn queue and timing numbers from the server into values for display: a wait-time
 * string, a day/hour/minute/second countdown, a progress percentage, and a status chosen from
 * optional pre- and post-wait windows. Date strings are parsed to epoch milliseconds with
 * per-thread formatters. A separate check reports whether the device has an active Wi-Fi, cellular
 * or Ethernet network. Each function is independent and keeps no state beyond the formatter
 * caches.
 */
package com.nf4.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.nf4.enums.Status
import com.nf4.model.Countdown

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

/** Utility functions for NetFUNNEL SDK */
object Utils {

    // Thread-safe date formatters
    private val rfcFormatter = object : ThreadLocal<SimpleDateFormat>() {
        // ThreadLocal gives each thread its own SimpleDateFormat, which is not safe to share
        // across threads.
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
        }
    }

    private val isoFormatter = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
        }
    }

    private val isoTzFormatter = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
        }
    }

    /** Check network availability */
    internal fun isNetworkAvailable(activity: Activity): Boolean {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as unavailable.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
               capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
               capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /** Calculate remaining wait time */
    internal fun calculateWaitTime(aheadWait: Int, tps: Double): String {
        // Zero or negative throughput yields an empty string instead of dividing by it.
        if (tps <= 0) return ""
        // Example: 7300 ahead at 2.0 per second rounds to 3650 s, which is split below into 1 h, 0
        // min and 50 s.
        val waitSeconds = (aheadWait / tps).roundToInt()
        val hours = waitSeconds / 3600
        val minutes = (waitSeconds % 3600) / 60
        val seconds = waitSeconds % 60
        return String.format("", hours, minutes, seconds)
    }

    /** Calculate countdown values for wait time display */
    internal fun calculateCountdown(preWaitEndTime: Long, serverTime: Long): Countdown {
        // Integer division drops the sub-second remainder, so 999 ms left counts as zero. Example:
        // 90061000 ms becomes 90061 s, which gives "01" days, "01" hours, "01" minutes and "01"
        // seconds.
        val leftSeconds = (preWaitEndTime - serverTime) / 1000
        return if (leftSeconds <= 0) {
            Countdown("00", "00", "00", "00")
        } else {
            val days = (leftSeconds / 86400).toString().padStart(2, '0')
            val hours = ((leftSeconds % 86400) / 3600).toString().padStart(2, '0')
            val minutes = ((leftSeconds % 3600) / 60).toString().padStart(2, '0')
            val seconds = (leftSeconds % 60).toString().padStart(2, '0')
            Countdown(days, hours, minutes, seconds)
        }
    }

    /** Convert timestamp to locale date/time string */
    internal fun getLocaleDateTime(preWaitEndTime: Long): String {
        val date = Date(preWaitEndTime)
        // Uses a long date with a short time, in the device's default locale and time zone.
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.getDefault())
            .format(date)
    }

    /** Parse date string to timestamp */
    internal fun parseDateToTimestamp(dateString: String): Long {
        // Blank input and any parse exception both return 0, so callers cannot tell a failure from
        // the epoch itself.
        if (dateString.isBlank()) return 0L
        return try {
            // A comma selects the RFC-style parser, whose pattern reads the zone from the string
            // itself.
            val isRfc = dateString.contains(',')
            val isIso = dateString.endsWith("")
            when {
                isRfc -> rfcFormatter.get()?.parse(dateString)?.time ?: 0L
                isIso -> isoFormatter.get()?.parse(dateString)?.time ?: 0L
                else -> {
                    val dateStr = if (dateString.endsWith("GMT", ignoreCase = true)) 
                        dateString else "$dateString GMT"
                    isoTzFormatter.get()?.parse(dateStr)?.time ?: 0L
                }
            }
        } catch (e: Exception) {
            0L
        }
    }

    /** Determine current status based on server time */
    internal fun determineStatus(
        serverTime: Long? = null,
        preWaitStartTime: Long?,
        preWaitEndTime: Long?,
        postWaitStartTime: Long?,
        postWaitEndTime: Long?
    ): Status {
        // Without a usable server time, the status falls back to WAIT.
        if (serverTime == null || serverTime == 0L) return Status.WAIT
        return when {
            // Windows are half-open, with the start inclusive and the end exclusive. When both
            // windows are complete, pre-wait is tested first, so an overlap resolves to PRE_WAIT.
            preWaitStartTime != null && preWaitEndTime != null &&
                postWaitStartTime != null && postWaitEndTime != null -> when {
                preWaitStartTime <= serverTime && serverTime < preWaitEndTime -> Status.PRE_WAIT
                postWaitStartTime <= serverTime && serverTime < postWaitEndTime -> Status.POST_WAIT
                else -> Status.WAIT
            }
            // A window with either bound null is ignored, as if it were absent.
            preWaitStartTime != null && preWaitEndTime != null -> {
                if (preWaitStartTime <= serverTime && serverTime < preWaitEndTime) Status.PRE_WAIT else Status.WAIT
            }
            postWaitStartTime != null && postWaitEndTime != null -> {
                if (postWaitStartTime <= serverTime && serverTime < postWaitEndTime) Status.POST_WAIT else Status.WAIT
            }
            else -> Status.WAIT
        }
    }

    /** Calculate progress rate (0-100) */
    internal fun calculateProgressRate(aheadWait: Int, behindWait: Int): Int {
        val total = aheadWait + behindWait
        // Example: 30 ahead and 70 behind gives (1 - 0.3) * 100 = 70. toInt truncates, and a total
        // of zero or below returns 100.
        return if (total > 0) ((1 - aheadWait.toDouble() / total) * 100).toInt() else 100
    }
}
