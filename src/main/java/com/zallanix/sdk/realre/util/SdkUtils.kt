/*
 * Stateless Android helpers used across the SDK: toasts, keyboard control, opening apps or URIs,
 * vibration, the TimeStamp header text, WebView cookies, FileProvider URIs, stream copying,
 * timestamped file names and a storage-mode check. The object holds no fields, so calls need no
 * set-up order.
 */
package com.zallanix.sdk.realre.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object SdkUtils {

    fun showToast(context: Context?, message: String?, gravity: Int) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // align the toast text with the given gravity
        try {
            // The safe casts make the gravity change a no-op when the toast has no view, or when
            // its view is not a LinearLayout whose first child is a TextView.
            val group = toast.view as? LinearLayout
            (group?.getChildAt(0) as? TextView)?.gravity = gravity
        } catch (e: Exception) {
            e.printStackTrace()
        }
        toast.show()
    }

    fun showKeyboard(activity: FragmentActivity, view: View) {
        // From Android P the view is focused first, and showSoftInput is called with no flags
        // either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.requestFocus()
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun openApp(activity: Activity, packageName: String) {
        // getLaunchIntentForPackage returns null when the package has no launcher entry, which
        // sends control to the store-page fallback.
        activity
            .packageManager
            .getLaunchIntentForPackage(packageName)
            ?.let {
                activity.startActivity(it)
            } ?: openUri(activity, Uri.parse("market://details?id=$packageName")) // open the app's store page when it is not installed
    }

    fun openUri(activity: Activity, uri: Uri) {
        // A missing handler for the URI is caught and logged, so the caller gets no signal that
        // nothing opened.
        try {
            val intent =
                Intent(Intent.ACTION_VIEW)
            intent
                .apply {
                    data = uri
                }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun vibrate2(context: FragmentActivity) {
        // vibrate start
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Calendar gives day-of-week 1..7 and month 0..11, which pick English names that are quoted as
     * literals. For example, Monday in January yields the pattern 'Mon', dd 'Jan' yyyy HH:mm:ss
     * 'GMT', and Locale.US fixes the digit style.
     */
    fun formatHttpDate(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val dayWeek = cal[Calendar.DAY_OF_WEEK]
        val month = cal[Calendar.MONTH]
        var dayName = ""
        var monthName = ""
        when (dayWeek) {
            1 -> dayName = "Sunday"
            2 -> dayName = "Monday"
            3 -> dayName = "Tuesday"
            4 -> dayName = "Wednesday"
            5 -> dayName = "Thursday"
            6 -> dayName = "Friday"
            7 -> dayName = "Saturday"
        }
        when (month) {
            0 -> monthName = "Jan"
            1 -> monthName = "Feb"
            2 -> monthName = "Mar"
            3 -> monthName = "Apr"
            4 -> monthName = "May"
            5 -> monthName = "Jun"
            6 -> monthName = "Jul"
            7 -> monthName = "Aug"
            8 -> monthName = "Sep"
            9 -> monthName = "Oct"
            10 -> monthName = "Nov"
            11 -> monthName = "Dec"
        }
        val shortDayName = dayName.substring(0, 3)
        val pattern = "\'$shortDayName\', dd \'$monthName\' yyyy HH:mm:ss \'GMT\'"
        val sdf = SimpleDateFormat(pattern, Locale.US)
        return sdf.format(date)
    }

    fun hideKeyboard(activity: FragmentActivity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setCookies(context: Context, cookieStr: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // flush writes the cookie to persistent storage right away instead of waiting for the
        // periodic sync.
        cookieManager.setCookie(".service.example", cookieStr)
        cookieManager.flush()
    }

    fun clearCookies(context: Context) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.getCookie(".service.example")?.let {
            // The stored string a=1; b=2 splits into a=1 and b=2, and each name is then set to an
            // empty value.
            val cookies = it.split(";\\s*".toRegex()).filter { cookie -> cookie.isNotBlank() }
            cookies.forEach { cookie ->
                val name = cookie.substringBefore("=")
                cookieManager.setCookie(".service.example", "$name=;")
            }
        }
        cookieManager.flush()
    }

    fun getFileUri(context: Context, file: File): Uri {
        // The authority is the package name plus a fixed suffix, and FileProvider throws unless a
        // provider with that authority, covering this file's path, is declared.
        return FileProvider.getUriForFile(context, "${context.packageName}.zallanix.realre.fileprovider", file)
    }

    /**
     * Copies in 4 KB chunks until read returns -1. Both streams are closed in finally whether the
     * copy succeeds or fails, so callers must not reuse them, and an IOException yields false.
     */
    fun copyStream(srcIs: InputStream, dstOs: OutputStream): Boolean {
        try {
            val buffer = ByteArray(4096)
            var count: Int
            while (srcIs.read(buffer).also { count = it } != -1) {
                dstOs.write(buffer, 0, count)
            }
            dstOs.flush()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            srcIs.close()
            dstOs.close()
        }
    }

    fun addTimestamp(fileNameWithExtension: String): String {
        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())

        // Only the last dot splits the name: a.tar.gz becomes a.tar_<14-digit stamp>.gz, and notes
        // with no dot becomes notes_<stamp>.
        val dotIndex = fileNameWithExtension.lastIndexOf(".")

        return if (dotIndex == -1) {
            "${fileNameWithExtension}_$timestamp"
        } else {
            "${fileNameWithExtension.substring(0, dotIndex)}_$timestamp.${fileNameWithExtension.substring(dotIndex + 1)}"
        }
    }

    fun hasLegacyStorage(): Boolean {
        // True below Android Q, or when the app still runs under legacy external storage on Q and
        // later.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()
    }
}
