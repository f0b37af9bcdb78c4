/*
 * Handles the status lookup that opens a HealthGradeSession flow and picks the scraping route from
 * the server reply. With error_code 0 it stores force_nhis_status in requestKind and reports the
 * route code to session.listener. It then either starts simple auth on the server route or runs
 * the person check on the app route. A non-zero error_code is reported as 1000 plus that code, and
 * the raw reply is sent as a debug log. A bad status or body goes to markResponseError, parse or
 * read failures go to retryRequest, and network errors go to onNetworkError.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for status get action.
 *
 */
internal class StatusGetCallback(private val session: HealthGradeSession) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (!response.isSuccessful) {
            HealthGradeSession.markResponseError(session, "nhis_status_get")
            return
        }

        val httpBody: ResponseBody? = response.body()
        if (httpBody == null) {
            HealthGradeSession.markResponseError(session, "nhis_status_get")
            return
        }
        // Shadows the response parameter and keeps the raw text, so both catch blocks can log it
        // even when JSON parsing fails.
        var response = ""
        try {
            response = httpBody.string()
            val resObj: JSONObject = JSONObject(response)

            val errorCode = resObj.getInt("error_code")

            if (errorCode == 0) {
                session.requestKind = resObj.getInt("force_nhis_status")

                if (session.requestKind == ResponseCode.SCRAPING_SERVER.code) {
                    // With exactly these partner key and user id values, the server route is
                    // refused with PARTNER_KEY_VERIFICATION_FAILED and no auth is started.
                    if (session.partnerKey == "YOUR_PARTNER_KEY" && session.partnerUserId == "10050") {
                        session.debugLog.put("nhis_status_get", "NOT INVALID for forceStatus=" + session.requestKind)
                        session.listener!!.onResponse(
                            ResponseCode.PARTNER_KEY_VERIFICATION_FAILED.code
                        )
                    } else {
                        session.listener!!.onResponse(ResponseCode.SCRAPING_SERVER.code)
                        session.submitSimpleAuthStart()
                    }
                } else {
                    session.listener!!.onResponse(ResponseCode.SCRAPING_APP.code)
                    HealthGradeSession.submitPersonCheck(session)
                }
            } else {
                // Example: error_code 7 is reported to the listener as 1007.
                session.listener!!.onResponse(1000 + errorCode)
                session.debugLog.put("nhis_status_get", resObj)
                session.sendDebugLog()
            }

        } catch (e: JSONException) {
            try {
                val writer = StringWriter()
                e.printStackTrace(PrintWriter(writer))
                session.debugLog.put("nhis_status_get", writer.toString())
                session.debugLog.put("nhis_status_get_res", response)
            } catch (e1: JSONException) {
                Log.e("GhcHealthData", e1.message!!)
            } finally {
                // Retries after either a malformed reply or a failed body read; other exception
                // types are not caught here.
                session.retryRequest()
            }
        } catch (e: IOException) {
            try {
                val writer = StringWriter()
                e.printStackTrace(PrintWriter(writer))
                session.debugLog.put("nhis_status_get", writer.toString())
                session.debugLog.put("nhis_status_get_res", response)
            } catch (e1: JSONException) {
                Log.e("GhcHealthData", e1.message!!)
            } finally {
                session.retryRequest()
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        HealthGradeSession.onNetworkError(session, t, "nhis_status_get")
    }
}
