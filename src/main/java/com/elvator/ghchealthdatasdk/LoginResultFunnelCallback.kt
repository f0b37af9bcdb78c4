/*
 * Handles the response of the login-result funnel request. On success it cuts a funnel key out of
 * the returned text between two configured markers, stores it on the shared HealthGradeManager,
 * logs success and posts the next form built from defaultConfig. A non-2xx status, a failed
 * extraction or a network error each writes a reason into session.errorLog and then calls
 * session.scheduleRetry.
 */
package com.elvator.ghchealthdatasdk

import java.io.PrintWriter
import java.io.StringWriter
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LoginResultFunnelCallback(private val session: HealthGradeManager) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (!response.isSuccessful) {
            try {
                session.errorLog!!.put("nhis_login_result_funnel_info", "response is not successful")
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                // In finally, so the retry is scheduled even when writing the log entry throws.
                session.scheduleRetry()
            }
            return
        }
        val httpBody: ResponseBody? = response.body()
        var result = ""
        try {
            result = httpBody!!.string()

            val patternStart: String = session.netFunnelConfig!!.getString("pattern_start")
            val patternEnd: String = session.netFunnelConfig!!.getString("pattern_end")
            // Cleared first so that if the substring below throws, the key is left empty rather
            // than holding an earlier value.
            session.netFunnelKey = ""
            // Example: result "x[K1]y" with start "[" and end "]" gives indexOf("[") + 1 = 2 and
            // indexOf("]") = 4, so the key is "K1". A missing end marker gives -1 and throws, as
            // does an end marker found before the start, and both land in the catch below.
            session.netFunnelKey = result.substring(
                result.indexOf(patternStart) + patternStart.length, result.indexOf(patternEnd)
            )
            session.errorLog!!.put("nhis_netfunnel_key_info", "success")
            session.postNetFunnelForm(
                session.defaultConfig!!.getString("url"),
                session.defaultConfig!!.getString("post_data"),
                session.defaultConfig!!.getString("content_type"),
                session.defaultConfig!!.getString("referer")
            )
        } catch (e: Exception) {
            try {
                val writer = StringWriter()
                e.printStackTrace(PrintWriter(writer))
                session.errorLog!!.put(
                    "nhis_login_result_funnel_info",
                    writer.toString()
                )
                // the body can only be read once, so log the text already read
                session.errorLog!!.put("nhis_login_result_funnel_info_html", result)
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                session.scheduleRetry()
            }
        }
    }

    /**
     * Network failures take the same log-then-retry path as a bad response.
     */
    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        try {
            val writer = StringWriter()
            t.printStackTrace(PrintWriter(writer))
            session.errorLog!!.put("nhis_login_result_funnel_info", writer.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            session.scheduleRetry()
        }
    }
}
