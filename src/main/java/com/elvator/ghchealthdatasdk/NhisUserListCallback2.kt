/*
 * Handles the reply that lists users on the NHIS page. It finds the element whose text contains
 * the session's jumin1, stores that element's value attribute as encryptedJumin1, and stores the
 * URL-encoded text before "(" as formUserName. It then posts the login form from loginConfig
 * through fetchResultPage. A failed request, a bad HTTP status or a parse error each write to
 * errorLog and call scheduleRetry. An XPath that matches nothing instead reports
 * HTML_PARSING_ERROR through session.callback, with no retry.
 */
package com.elvator.ghchealthdatasdk

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URLEncoder
import okhttp3.ResponseBody
import org.json.JSONException
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import us.codecraft.xsoup.Xsoup

class NhisUserListCallback2(
    private val session: HealthGradeManager
): Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (!ResponseChecks.isSuccessfulResponse(call, "call", response, "response")) {
            // 응답이 유효하지 않거나 실패 상태인 경우
            try {
                session.errorLog!!.put("nhis_user_list_info", "response is not successful")
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                session.scheduleRetry()
            }
            return
        }

        val body = response.body() as ResponseBody?

        try {
            val html = body!!.string()  // 응답 Body를 String으로 변환

            // Jsoup을 사용해 HTML 응답 파싱
            val doc: Document = Jsoup.parse(html)
            val expr = session.sessionConfig!!.getString("content_xpath")
            val direction = session.sessionConfig!!.getString("direction")

            val elements: Elements = Xsoup.compile(expr)
                .evaluate(doc)
                .elements

            // Reset before the scan so values from an earlier attempt never carry over. If
            // elements exist but none contains jumin1, both stay empty and the login request is
            // still sent.
            session.formUserName = ""
            session.encryptedJumin1 = ""

            if (elements.size == 0) {
                // 사용자 정보를 찾을 수 없는 경우
                session.callback!!.onResponse(ErrorCode.HTML_PARSING_ERROR.code())
                return
            } else {
                // 사용자 이름 및 value 속성 추출
                for (element in elements) {
                    val text: String = element.text()

                    if (text.contains(session.jumin1!!)) {
                        session.encryptedJumin1 = element.attr("value")

                        // If the text has no "(", indexOf returns -1, substring throws and the
                        // catch schedules a retry. Example: "ABC(123456)" gives "ABC".
                        val idx: Int = text.indexOf("(")
                        session.formUserName = text.substring(0, idx)
                        // 사용자 이름은 UTF-8로 인코딩해서 사용
                        session.formUserName = URLEncoder.encode(session.formUserName, "UTF-8")
                        // With "asc" the first matching element wins; with any other direction
                        // each later match overwrites the fields, so the last match wins.
                        if (direction == "asc") break
                    }
                }

                session.errorLog!!.put("nhis_user_list_info", "success")

                val url = session.loginConfig!!.getString("url")
                val postData = session.loginConfig!!.getString("post_data")
                val contentType = session.loginConfig!!.getString("content_type")
                val referer = session.loginConfig!!.getString("referer")

                session.fetchResultPage(url, postData, contentType, referer)
            }
        } catch (e: Exception) {
            // 예외 발생 시 로그 기록
            try {
                val sw = StringWriter()
                e.printStackTrace(PrintWriter(sw))
                val exceptionAsString = sw.toString()
                session.errorLog!!.put("nhis_user_list_info", exceptionAsString)
                session.errorLog!!.put("nhis_user_list_info_html", body!!.string())
            } catch (e2: JSONException) {
                e2.printStackTrace()
            } catch (e2: IOException) {
                e2.printStackTrace()
            } finally {
                // A retry is scheduled whether or not the logging above succeeded.
                session.scheduleRetry()
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        try {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            t.printStackTrace(pw)
            val exceptionAsString = sw.toString()
            session.errorLog!!.put("nhis_user_list_info", exceptionAsString)
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            session.scheduleRetry()
        }
    }
}
