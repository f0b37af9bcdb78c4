/*
 * Handles the reply to a questionnaire-content request: it parses the returned HTML with Jsoup,
 * selects the nodes at the configured result_xpath, and stores the first node's outer HTML as the
 * content of the matching record in the shared examineList. After a GENERAL round it starts the
 * CANCER request with the same identifiers and the same list; after any other type it hands the
 * list to buildExamineJsonAndSend. Transport failures go to logStackAndRetry, unsuccessful or
 * empty responses to markResponseFailed, and exceptions during parsing are logged before
 * retryRequest.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONException
import org.jsoup.Jsoup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 문진 컨텐츠 요청
 */
class ExamineQuestionnaireCallback(
    private val handler: HealthGradeSession,
    private val examineList: ArrayList<HealthExamRecord?>,
    private val examineType: ExamineType?,
    private val patientId: String?,
    private val hospitalCode: String?,
    private val examineDate: String?,
    private val examineTime: String?,
    private val examineNo: String?
) : Callback<ResponseBody?> {
    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        HealthGradeSession.logStackAndRetry(handler, t, "getGeneralExamineQuestionnaire")
    }

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (!isSuccessfulResponse(call, "call", response, "response") || response.body() == null) {
            HealthGradeSession.markResponseFailed(handler, "getGeneralExamineQuestionnaire")
            return
        }
        val responseBody = response.body()
        var html = ""
        try {
            html = responseBody!!.string()
            val content_doc = Jsoup.parse(html)
            val nodes =
                content_doc.selectXpath(handler.nhisExamineQuestionnaireInfo.getString("result_xpath"))
            // Only the first matched node is used; when the xpath matches nothing the record's
            // content becomes an empty string.
            val content_element = nodes.first()
            for (healthExamRecord in examineList) {
                // The first record of the requested type is moved to the end of the list with its
                // new content, and the break ends the loop right after the list is changed, which
                // an ArrayList iterator would otherwise reject; a null entry met before a match
                // throws and leads to a retry.
                if (healthExamRecord!!.type == examineType) {
                    examineList.remove(healthExamRecord)
                    var content = ""
                    if (content_element != null) {
                        content = content_element.outerHtml()
                    }
                    healthExamRecord.content = content
                    examineList.add(healthExamRecord)
                    break
                }
            }
            handler.debugLog.put("getExamineQuestionnaire", "success")

            // 문진 리스트 다시 요청
            if (examineType == ExamineType.GENERAL) {
                handler.requestExamineList(
                    ExamineType.CANCER, patientId, hospitalCode, examineDate,
                    examineTime, examineNo, examineList
                )
            } else {
                handler.buildExamineJsonAndSend(examineList)
            }
        } catch (e: Exception) {
            try {
                handler.debugLog.put("getGeneralExamineQuestionnaire", e.stackTraceToString())
                handler.debugLog.put("getGeneralExamineQuestionnaire", html)
            } catch (e1: JSONException) {
                Log.e("GhcHealthData", e1.message!!)
            } finally {
                handler.retryRequest()
            }
        }
    }
}
