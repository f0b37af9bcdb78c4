/*
 * Handles the NHIS token reply for a HealthGradeSession. On success it stores token and txId on
 * the session and sends the auth request described by nhisRequestAuthInfo. Otherwise it reports a
 * failure code to session.listener and sends the debug log. Exceptions during handling end in
 * RESPONSE_PARSING_ERROR with no retry, unlike the status callback.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * NHIS 토큰 요청 및 발급
 *
 */
internal class TokenRequestCallback(private val session: HealthGradeSession) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (!response.isSuccessful) {
            HealthGradeSession.markResponseError(session, "nhis_request_token_info")
            return
        }

        val httpBody: ResponseBody = response.body() ?: run {
            HealthGradeSession.markResponseError(session, "nhis_request_token_info")
            return
        }
        var resBody = ""
        try {
            resBody = httpBody.string()

            val resObj = JSONObject(resBody)
            val resultCode = resObj.optInt("resultCode")
            val errorCode = resObj.optString("oacxCode")
            // Both conditions must hold to take this branch. For example, resultCode 200 with any
            // oacxCode, or oacxCode OACX_SUCCESS with any resultCode, continues to the token step.
            if (resultCode != 200 && errorCode != "OACX_SUCCESS") {
                session.listener!!.onResponse(ResponseCode.SIMPLE_AUTH_REQUEST_TOKEN_REQUEST_FAILED.code)
                session.debugLog.put("nhis_request_token_info", resObj)
                session.sendDebugLog()
            } else {
                // Cleared first so that a missing token or txId key, which throws, leaves the
                // fields empty instead of holding earlier values.
                session.nhisToken = ""
                session.nhisTxid = ""

                session.nhisToken = resObj.getString("token")
                session.nhisTxid = resObj.getString("txId")

                session.debugLog.put("nhis_request_token_info", "success")

                // 인증번호 post
                val reqUrl = session.nhisRequestAuthInfo.getString("url")
                val reqContentType = session.nhisRequestAuthInfo.getString("content-type")
                val postData = session.nhisRequestAuthInfo.getString("post_data")
                val referer = session.nhisRequestAuthInfo.getString("referer")
                HealthGradeSession.sendNhisRequestAuth(
                    session,
                    reqUrl,
                    reqContentType,
                    postData,
                    referer,
                )
            }
        } catch (e: Exception) {
            try {
                session.debugLog.put("nhis_request_token_info", e.stackTraceToString())
                session.debugLog.put("nhis_request_token_info_res", resBody)
            } catch (e: JSONException) {
                Log.e("GhcHealthData", e.message!!)
            } finally {
                // Runs in finally, so the listener hears the parsing error and the log is sent
                // even if recording the trace fails.
                session.listener!!.onResponse(ResponseCode.RESPONSE_PARSING_ERROR.code)
                session.sendDebugLog()
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        HealthGradeSession.onNetworkError(session, t, "nhis_request_token_info")
    }
}
