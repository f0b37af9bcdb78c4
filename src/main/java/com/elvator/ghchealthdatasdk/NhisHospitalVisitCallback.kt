/*
 * Collects NHIS hospital visit pages one response at a time, and once the final page arrives it
 * hands the session over to the medication step. sendHospitalVisitRequest posts the configured
 * form through sendNhisExamineForm. onResponse finishes when the HTML contains complete_message.
 * Otherwise it stores the page's content_xpath elements in nhisVisitList and requests again. A
 * fingerprint of the last stored page, kept in nhisCurrentTarget, keeps the same page from being
 * stored twice. Completion resets retryCount and examineIndex, sets nhisStep to 2 and fetches the
 * medication captcha page with CaptchaParamCallback2. Errors are logged to debugLog and go through
 * retryRequest.
 */
package com.elvator.ghchealthdatasdk

import android.os.Handler
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * NHIS 진료내역 조회 API 콜백
 * 
 * 요청 메서드:
 *   sendHospitalVisitRequest(session) - 진료내역 조회 요청
 */
class NhisHospitalVisitCallback(private val session: HealthGradeSession) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (!response.isSuccessful) {
            session.markResponseFailed("nhis_hospital_visit_info")
            return
        }

        val responseBody = response.body() as ResponseBody?
        if (responseBody == null) {
            session.markResponseFailed("nhis_hospital_visit_info")
            return
        }

        // Kept outside the try so the catch can log the raw page under
        // nhis_hospital_visit_info_data.
        var html = ""
        try {
            html = responseBody.string()

            // The raw page is logged for every response, before any branching, so a later failure
            // still leaves its text in the log.
            session.debugLog.put("nhis_hospital_visit_info_res", html)

            val completeMessage = session.nhisHospitalVisitInfo.getString("complete_message")
            // The final page is stored whole, while the intermediate pages below keep only their
            // content_xpath elements.
            if (html.contains(completeMessage)) {
                val data = JSONObject()
                data.put("page_index", session.examineIndex)
                // Removes carriage returns, newlines and tabs so that the stored HTML fits on a
                // single line.
                var htmlInfo = html.replace("\r", "").replace("\n", "").replace("\t", "")

                // 특정 파트너는 사용자 이름 마스킹 처리
                if (!session.isSimpleAuthPartner && session.partnerKey == "YOUR_PARTNER_KEY" && session.partnerUserId == "10050") {
                    htmlInfo = htmlInfo.replace(session.userName, "*".repeat(session.userName.length))
                }

                data.put("html_info", htmlInfo)
                session.nhisVisitList.put(data)

                // Resets the counters shared with the other steps before the medication step
                // begins.
                session.retryCount = 0
                session.examineIndex = 0
                session.nhisStep = 2

                session.debugLog.put("nhis_hospital_visit_info", "success")

                // COMPLETED and then MEDICATION_INFORMATION_CONNECTION_STARTED are both reported
                // before the medication request is queued.
                session.listener!!.onResponse(ErrorCode.HEALTH_EXAMINATION_DATA_COLLECTION_COMPLETED.code)

                val url = session.nhisMediCaptchaParamInfo.getString("url")
                val contentType = session.nhisMediCaptchaParamInfo.getString("content_type")
                val referer = session.nhisMediCaptchaParamInfo.getString("referer")

                session.listener!!.onResponse(ErrorCode.MEDICATION_INFORMATION_CONNECTION_STARTED.code)

                // requestHeaders is shared, so it is cleared to drop the previous step's headers.
                session.requestHeaders.clear()
                session.requestHeaders.put("Content-Type", contentType)
                session.requestHeaders.put("Referer", referer)

                val apiService = ApiFactory.getApi(session.context)
                val call = apiService.fetchPage(url, session.requestHeaders)
                call.enqueue(CaptchaParamCallback2(session))
            } else {
                // 이전 페이지와 같은 응답인지 확인
                val doc: Document = Jsoup.parse(html)
                // The fingerprint joins the HTML of the first dup_check_info_xpath match with the
                // text of the first dup_check_price_xpath match; a missing match adds an empty
                // string.
                val dupCheckInfoXpath = session.nhisHospitalVisitInfo.getString("dup_check_info_xpath")
                val dupCheckPriceXpath = session.nhisHospitalVisitInfo.getString("dup_check_price_xpath")
                val dupCheckInfo = doc.selectXpath(dupCheckInfoXpath).first()?.toString() ?: ""
                val dupCheckPrice = doc.selectXpath(dupCheckPriceXpath).eachText().let {
                    if (it.isNotEmpty()) it.first() else ""
                }
                val dupCheckMessage = "$dupCheckInfo$dupCheckPrice"

                // A fingerprint equal to the last stored page means the previous page came back
                // again, so nothing is stored, examineIndex is reset, and the request goes through
                // retryRequest.
                if (session.nhisCurrentTarget == dupCheckMessage) {
                    session.examineIndex = 0
                    session.retryRequest()

                } else {
                    // Saved before storing so that the next response can be compared with this
                    // page.
                    session.nhisCurrentTarget = dupCheckMessage
                    val data = JSONObject()
                    // examineIndex is recorded as the page index, but it is not advanced on this
                    // path.
                    data.put("page_index", session.examineIndex)

                    val doc: Document = Jsoup.parse(html)

                    val contentXpath = session.nhisHospitalVisitInfo.getString("content_xpath")
                    val elements = doc.selectXpath(contentXpath)

                    // For this partner the elements go through cleanHtmlTitles instead of the
                    // whitespace stripping.
                    if (!session.isSimpleAuthPartner && session.partnerKey == "YOUR_PARTNER_KEY" && session.partnerUserId == "10050") {
                        val modifiedHtml = session.cleanHtmlTitles(elements)
                        data.put("html_info", modifiedHtml)
                    } else {
                        val htmlInfo = elements.outerHtml()
                            .replace("\r", "")
                            .replace("\n", "")
                            .replace("\t", "")
                        data.put("html_info", htmlInfo)
                    }
                    session.nhisVisitList.put(data)
                    session.debugLog.put("nhis_hospital_visit_info_list", session.nhisVisitList)

                    // Even with a zero delay the task is queued on the Handler, so the next
                    // request starts after this callback returns, not inside it.
                    Handler().postDelayed({
                        sendHospitalVisitRequest(session)
                    }, 0)
                }
            }
        } catch (e: Exception) {
            try {
                session.debugLog.put("nhis_hospital_visit_info", e.stackTraceToString())
                session.debugLog.put("nhis_hospital_visit_info_data", html)
            } catch (e: JSONException) {
                Log.e("GhcHealthData", e.message!!)
            } finally {
                session.retryRequest()
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        session.logStackAndRetry(t, "nhis_hospital_visit_info")
    }

    companion object {
        /**
         * NHIS 진료내역 조회 요청
         * @param session HealthGradeSession 인스턴스
         */
        fun sendHospitalVisitRequest(session: HealthGradeSession) {
            // Both the config lookups and the form encoding can fail; each failure is logged with
            // an "error at handler" prefix and then retried.
            try {
                val url = session.nhisHospitalVisitInfo.getString("url")
                val postData = session.nhisHospitalVisitInfo.getString("post_data")
                val contentType = session.nhisHospitalVisitInfo.getString("content_type")
                val referer = session.nhisHospitalVisitInfo.getString("referer")

                session.sendNhisExamineForm(url, postData, contentType, referer)

            } catch (e: JSONException) {
                try {
                    val sw = StringWriter()
                    e.printStackTrace(PrintWriter(sw))
                    val exceptionAsString = sw.toString()
                    session.debugLog.put("nhis_hospital_visit_info", "error at handler : $exceptionAsString")
                } catch (e: JSONException) {
                    Log.e("GhcHealthData", e.message!!)
                } finally {
                    session.retryRequest()
                }
            } catch (e: UnsupportedEncodingException) {
                try {
                    val sw = StringWriter()
                    e.printStackTrace(PrintWriter(sw))
                    val exceptionAsString = sw.toString()
                    session.debugLog.put("nhis_hospital_visit_info", "error at handler : $exceptionAsString")
                } catch (e: JSONException) {
                    Log.e("GhcHealthData", e.message!!)
                } finally {
                    session.retryRequest()
                }
            }
        }
    }
}
