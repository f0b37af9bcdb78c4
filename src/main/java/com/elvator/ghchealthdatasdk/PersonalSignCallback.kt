/*
 * Checks the reply to the personal-sign registration on HealthGradeManager. The body text is
 * scanned for each error_phrase in the configured certificate_error_info list, and any hit reports
 * CERTIFICATE_VERIFICATION_FAILED to the callback and stops. Otherwise success is logged and the
 * form given by defaultConfig's url, post_data, content_type and referer is posted through
 * postNetFunnelForm. Transport failures, unsuccessful responses, and JSON or I/O errors are
 * written to errorLog and followed by scheduleRetry.
 */
package com.elvator.ghchealthdatasdk

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PersonalSignCallback(private val handler: HealthGradeManager) : Callback<ResponseBody?> {
    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        try {
            val sw = StringWriter()
            t.printStackTrace(PrintWriter(sw))
            val error = sw.toString()
            // The stack trace is captured as text so it can be stored as a value; scheduleRetry
            // runs in finally even when storing it fails.
            handler.errorLog!!.put("nhis_register_personal_sign_info", error)
        } catch (e1: JSONException) {
            e1.printStackTrace()
        } finally {
            handler.scheduleRetry()
        }
    }

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (!isSuccessfulResponse(call, "call", response, "response")) {
            try {
                handler.errorLog!!.put("nhis_register_personal_sign_info", "response is not successful")
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                handler.scheduleRetry()
            }
            return
        }
        val responseBody = response.body()
        try {
            val resp = responseBody!!.string()
            val certErrorArray = handler.defaultConfig!!.getJSONArray("certificate_error_info")
            // Phrases are checked in list order and the first one found ends the handler, so no
            // success entry is written and no form is posted; an empty list lets every reply
            // through.
            for (i in 0 until certErrorArray.length()) {
                val certErrorInfo = certErrorArray.getJSONObject(i)
                val errorPhrase = certErrorInfo.getString("error_phrase")
                if (resp.contains(errorPhrase)) {
                    handler.callback!!.onResponse(ErrorCode.CERTIFICATE_VERIFICATION_FAILED.code())
                    return
                }
            }

            // success
            handler.errorLog!!.put("nhis_register_personal_sign_info", "success")
            val netFunnelUrl = handler.defaultConfig!!.getString("url")
            val netFunnelCode = handler.defaultConfig!!.getString("post_data")
            val netFunnelContentType = handler.defaultConfig!!.getString("content_type")
            val netFunnelReferer = handler.defaultConfig!!.getString("referer")
            handler.postNetFunnelForm(netFunnelUrl, netFunnelCode, netFunnelContentType, netFunnelReferer)
        } catch (e: JSONException) {
            try {
                val sw = StringWriter()
                e.printStackTrace(PrintWriter(sw))
                val error = sw.toString()
                handler.errorLog!!.put("nhis_register_personal_sign_info", error)
                // The stack trace entry is written before the raw body, so it is kept even when
                // adding the body throws; either failure is only printed and scheduleRetry still
                // runs.
                handler.errorLog!!.put("nhis_register_personal_sign_info_html", responseBody!!.string())
            } catch (e1: JSONException) {
                e1.printStackTrace()
            } catch (e1: IOException) {
                e1.printStackTrace()
            } finally {
                handler.scheduleRetry()
            }
        } catch (e: IOException) {
            try {
                val sw = StringWriter()
                e.printStackTrace(PrintWriter(sw))
                val error = sw.toString()
                handler.errorLog!!.put("nhis_register_personal_sign_info", error)
                handler.errorLog!!.put("nhis_register_personal_sign_info_html", responseBody!!.string())
            } catch (e1: JSONException) {
                e1.printStackTrace()
            } catch (e1: IOException) {
                e1.printStackTrace()
            } finally {
                handler.scheduleRetry()
            }
        }
    }
}
