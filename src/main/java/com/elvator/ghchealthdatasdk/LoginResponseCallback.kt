/*
 * Handles the NHIS simple-auth login reply and, on success, moves the session on to the captcha
 * step. The page is parsed with Jsoup, and the first element matched by content_xpath is checked
 * for login_success_message. On a match its HTML is stored in nhisLoginPayload, and
 * postNhisFormSimple is then called with the captcha URL, content type and referer. A page without
 * the message reports SIMPLE_AUTH_LOGIN_FAILED and sends the debug log without retrying. An HTTP
 * error or a null body marks the response as failed, and an exception leads to retryRequest.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONException
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * NHIS 간편인증 로그인 응답 콜백
 */
class LoginResponseCallback(private val session: HealthGradeSession) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Declared outside the try so the catch can log whatever HTML was read.
        var html = ""
        if (!response.isSuccessful) {
            session.markResponseFailed("nhis_login_info")
            return
        }

        val responseBody = response.body() as ResponseBody?
        if (responseBody == null) {
            session.markResponseFailed("nhis_login_info")
            return
        }

        try {
            html = responseBody.string()
            val doc: Document = Jsoup.parse(html)

            val contentXpath = session.nhisLoginInfo.getString("content_xpath")

            val elements = doc.selectXpath(contentXpath)
            val loginInfo = elements.first()?.outerHtml()

            // A null loginInfo, which occurs when content_xpath matches nothing, is handled as a
            // failed login.
            if (loginInfo != null && loginInfo.contains(session.nhisLoginInfo.getString("login_success_message"))) {
                var loginInfoHtml = elements.first()?.outerHtml() ?: ""

                // 특정 파트너는 사용자 이름을 익명 처리
                if (!session.isSimpleAuthPartner && session.partnerKey == "YOUR_PARTNER_KEY" && session.partnerUserId == "10050") {
                    // Replaces every occurrence of userName with the same number of asterisks, so
                    // a three-character name becomes ***.
                    loginInfoHtml = loginInfoHtml.replace(session.userName, "*".repeat(session.userName.length))
                }

                session.nhisLoginPayload = loginInfoHtml

                session.debugLog.put("nhis_login_info", "success")

                session.listener!!.onResponse(ErrorCode.SIMPLE_AUTH_LOGIN_SUCCEEDED.code)

                val url = session.nhisCaptchaParamInfo.getString("url")
                val contentType = session.nhisCaptchaParamInfo.getString("content_type")
                val referer = session.nhisCaptchaParamInfo.getString("referer")

                HealthGradeSession.postNhisFormSimple(session, url, contentType, referer)

            } else {
                // 간편인증 로그인 실패
                session.listener!!.onResponse(ErrorCode.SIMPLE_AUTH_LOGIN_FAILED.code)

                // This logs the Response object itself; the body text goes under
                // nhis_login_info_html.
                session.debugLog.put("nhis_login_info", response)
                session.debugLog.put("nhis_login_info_html", html)

                session.sendDebugLog()

            }
        } catch (e: Exception) {
            try {
                session.debugLog.put("nhis_login_info", e.stackTraceToString())
                session.debugLog.put("nhis_login_info_html", html)
            } catch (e: JSONException) {
                Log.e("GhcHealthData", e.message!!)
            } finally {
                session.retryRequest()
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        session.logStackAndRetry(t, "nhis_login_info")
    }
}
