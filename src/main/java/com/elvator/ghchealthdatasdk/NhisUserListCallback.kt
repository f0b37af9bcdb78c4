/*
 * Processes the patient-list page: it parses the HTML, picks the entries at the configured
 * content_xpath, and looks for one whose text contains the session's birthDate minus its first two
 * characters. From that entry it stores the value attribute in examineEncJumin1 and the
 * URL-encoded text before the first "(" in examineUserName, then posts the hospital-visit form
 * described by nhisHospitalVisitInfo. An empty selection reports
 * NHIS_PATIENT_INFORMATION_NOT_FOUND to the listener and stops; exceptions are logged with the
 * page HTML before retryRequest.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import java.net.URLEncoder
import okhttp3.ResponseBody
import org.json.JSONException
import org.jsoup.Jsoup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NhisUserListCallback(private val handler: HealthGradeSession) : Callback<ResponseBody?> {
    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        HealthGradeSession.logStackAndRetry(handler, t, "nhis_user_list_info")
    }

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (!isSuccessfulResponse(call, "call", response, "response")) {
            HealthGradeSession.markResponseFailed(handler, "nhis_user_list_info")
            return
        }

        val responseBody = response.body()
        if (responseBody == null) {
            HealthGradeSession.markResponseFailed(handler, "nhis_user_list_info")
            return
        }

        var html = ""
        try {
            html = responseBody.string()
            val nhisUserDoc = Jsoup.parse(html)
            val path = handler.nhisUserListInfo.getString("content_xpath")
            val direction = handler.nhisUserListInfo.getString("direction")
            val contents = nhisUserDoc.selectXpath(path)
            // Both fields are cleared first, so a page with entries but no match leaves them empty
            // rather than holding an earlier result, and the visit form is still posted.
            handler.examineUserName = ""
            handler.examineEncJumin1 = ""
            if (contents.isEmpty()) {
                handler.listener!!.onResponse(ErrorCode.NHIS_PATIENT_INFORMATION_NOT_FOUND.code())
                handler.debugLog.put("nhis_user_list_info", "is_empty")
                return
            }
            for (content in contents) {
                val text = content.text()
                // For example, a birthDate of "19900101" is matched as "900101". A birthDate
                // shorter than two characters, or a matching text without "(", throws inside the
                // try and ends in a retry.
                if (text.contains(handler.birthDate.substring(2))) {
                    handler.examineEncJumin1 = content.attr("value")
                    val index = text.indexOf("(")
                    handler.examineUserName = text.substring(0, index)
                    handler.examineUserName = URLEncoder.encode(handler.examineUserName, "UTF-8")
                    // With "asc" the first match wins; with any other direction the loop keeps
                    // going and the last matching entry overwrites both fields.
                    if (direction == "asc") {
                        break
                    }
                }
            }
            handler.debugLog.put("nhis_user_list_info", "success")

            // nhis hospital visit info
            val nhisHospitalVisitUrl = handler.nhisHospitalVisitInfo.getString("url")
            val nhisHospitalVisitPostData = handler.nhisHospitalVisitInfo.getString("post_data")
            val nhisHospitalVisitContentType = handler.nhisHospitalVisitInfo.getString("content_type")
            val nhisHospitalVisitReferer = handler.nhisHospitalVisitInfo.getString("referer")
            HealthGradeSession.sendNhisExamineForm(handler, nhisHospitalVisitUrl, nhisHospitalVisitPostData,
                nhisHospitalVisitContentType, nhisHospitalVisitReferer)
        } catch (e: Exception) {
            try {
                handler.debugLog.put("nhis_user_list_info", e.stackTraceToString())
                handler.debugLog.put("nhis_user_list_info_html", html)
            } catch (e1: JSONException) {
                Log.e("GhcHealthData", e1.message!!)
            } finally {
                handler.retryRequest()
            }
        }
    }
}
