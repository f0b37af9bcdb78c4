/*
 * Handles the reply to the examination questionnaire request by scraping its HTML and choosing the
 * next request in the chain. An unsuccessful status or a null body marks the step failed on the
 * session. A body containing the configured completion message skips ahead to the login request
 * built from nhisUserListInfo. Otherwise, rows picked by configured XPath expressions yield at
 * most one general and one cancer examination, which go to requestExamineList. Every URL, XPath
 * and form value comes from the session's nhisExamineQuestionnaireInfo JSON, so that object must
 * be loaded before this callback runs.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONException
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NhisExamineQuestionnaireCallback(
    private val client : HealthGradeSession
):Callback<Any>{

    /**
     * Parsing errors, including a missing config key, fall into the catch below, which logs and
     * retries instead of reporting failure.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if(!ResponseChecks.isSuccessfulResponse(call, "call", response, "response")){
            HealthGradeSession.markResponseFailed(
                client,
                "getExamineQuestionnaireInfo"
            )
            return
        }
        if (response.body() != null){
            val body = response.body() as ResponseBody?
            var resStr = ""
            try {
                resStr = body!!.string()
                // The completion check runs before any parsing, so a page containing the message
                // is never scanned for rows, even if it also has table rows.
                if (resStr.contains(client.nhisExamineQuestionnaireInfo.getString("complete_message"))){ // 완료 메시지가 포함된 경우
                    client.debugLog.put("getExamineQuestionnaireInfo", "no examine list")
                    client.sendNhisLoginInfo(
                        client.nhisUserListInfo.getString("url"),
                        client.nhisUserListInfo.getString("content_type"),
                        client.nhisUserListInfo.getString("referer")
                    )
                    return
                }
                val doc: Document = Jsoup.parse(resStr)
                val elements: Elements = doc.selectXpath(client.nhisExamineQuestionnaireInfo.getString("content_xpath"))
                val dateExpr = client.nhisExamineQuestionnaireInfo.getString("exmdm_info_xpath")
                val dateFormat = client.nhisExamineQuestionnaireInfo.getString("exmdm_no_xpath")
                val visitInfoXpath = client.nhisExamineQuestionnaireInfo.getString("visit_info_xpath")

                // Two separate passes fix the order: the general entry, when found, always comes
                // before the cancer entry, so the list holds zero, one or two items. Example: rows
                // ordered [cancer, general] still yield [general, cancer].
                val infoList = ArrayList<Any>()
                // Rows with no cell matching dateExpr are skipped, and break keeps only the first
                // matching row.
                for (tr in elements) {
                    val els: Elements = tr.selectXpath(dateExpr)
                    if (els.isEmpty()) {
                        continue
                    }
                    val td = els.first()
                    if (td != null) {
                        val text = td.text()
                        if (text != null && text.contains("일반")) {
                            infoList.add(
                                HealthGradeSession.parseExamineInfo(client, tr, ExamineType.GENERAL, dateFormat, visitInfoXpath)
                            )
                            break
                        }
                    }
                }
                for (tr in elements) {
                    val els: Elements = tr.selectXpath(dateExpr)
                    if (els.isEmpty()) {
                        continue
                    }
                    val td = els.first()
                    if (td != null) {
                        val text = td.text()
                        if (text != null && text.contains("암")) {
                            infoList.add(
                                HealthGradeSession.parseExamineInfo(client, tr, ExamineType.CANCER, dateFormat, visitInfoXpath)
                            )
                            break
                        }
                    }
                }

                client.debugLog.put("getExamineQuestionnaireInfo", "success")
                // An empty infoList is still passed on, so the examine list request goes out
                // whether or not any row matched.
                client.requestExamineList(
                    ExamineType.GENERAL,
                    url = client.nhisExamineQuestionnaireInfo.getString("url2"),
                    encoding = client.nhisExamineQuestionnaireInfo.getString("encoding"),
                    referer = client.nhisExamineQuestionnaireInfo.getString("referer"),
                    contentType = client.nhisExamineQuestionnaireInfo.getString("content_type"),
                    postData = client.nhisExamineQuestionnaireInfo.getString("post_data"),
                    infoList = infoList
                )
            }
            catch (e: Exception){
                // The finally makes the retry happen even when writing to debugLog throws
                // JSONException.
                try {
                    client.debugLog.put("getExamineQuestionnaireInfo", e.stackTraceToString())
                    client.debugLog.put("getExamineQuestionnaireInfo", resStr)
                }catch (e: JSONException){
                    Log.e("GhcHealthData", e.message!!)
                }
                finally {
                    client.retryRequest()
                }
            }
        } else {
            HealthGradeSession.markResponseFailed(
                client,
                "getExamineQuestionnaireInfo"
            )
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        HealthGradeSession.logStackAndRetry(
            client,
            t,
            "getExamineQuestionnaireInfo"
        )
    }

}
