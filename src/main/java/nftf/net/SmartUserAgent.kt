/*
 * Builds a device-description string once and keeps it for later reads. setUserAgent gathers the
 * WebView default user agent, build and screen data, the app label and version, a network-operator
 * label and two fresh random UUIDs into a JSON object. It then stores that JSON, a semicolon and
 * the raw user agent; userAgent returns an empty string until setUserAgent has run.
 */
package nftf.net

import android.content.Context
import android.log.Log
import android.telephony.TelephonyManager
import android.webkit.WebSettings

import java.net.URLEncoder
import java.util.UUID

import org.json.JSONObject

/**
 * 로그에 남기는 디바이스 정보를 만드는 유틸 클래스
 */
object SmartUserAgent {
    private var userAgentString: String? = null

    const val USER_AGENT_KEY = "User-Agent"

    val userAgent: String
        get() = userAgentString ?: ""

    /**
     * Each call replaces the stored string and creates new uid and hUid values. If WebView cannot
     * supply its default user agent, the exception is printed and an empty agent is used, so the
     * stored string ends in a bare semicolon.
     */
    fun setUserAgent(context: Context) {
        var userAgent = ""
        try {
            userAgent = WebSettings.getDefaultUserAgent(context)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val deviceData = JSONObject().apply {
            put("platform", "Android")
            put("brand", android.os.Build.BRAND)
            put("model", android.os.Build.MODEL)
            put("version", android.os.Build.VERSION.RELEASE)
            put("deviceId", "null")
            put("phoneNumber", "")
            put("countryIso", "null")
            put("telecom", getNetworkOperator(context))
            put("simSerialNumber", "null")
            put("subscriberId", "null")
            put("appVersion", getVersionName(context))
            put("phoneName", "")
            put("appName", context.applicationInfo.loadLabel(context.packageManager).toString())
            put("deviceWidth", context.resources.displayMetrics.widthPixels.toString())
            put("deviceHeight", context.resources.displayMetrics.heightPixels.toString())
            put("uid", UUID.randomUUID().toString())
            put("hUid", UUID.randomUUID().toString())
            put("adId", "")
            put("etcStr", "")
            put(USER_AGENT_KEY, userAgent)
        }

        userAgentString = "$deviceData;$userAgent"
        Log.e(userAgentString)
    }

    /**
     * Returns an empty string when the package lookup throws.
     */
    private fun getVersionName(context: Context): String? {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * Three exact operator codes map to short fixed labels. Any other value returns the operator
     * name URL-encoded in EUC-KR, and any exception, such as a failed cast when no telephony
     * service is returned, yields an empty string.
     */
    private fun getNetworkOperator(context: Context): String {
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return when (telephonyManager.networkOperator) {
                "45005" -> "SKT"
                "45006" -> "LGT"
                "45008" -> "KT"
                else -> URLEncoder.encode(telephonyManager.networkOperatorName, "EUC-KR")
            }
        } catch (e: Exception) {
        }

        return ""
    }
}
