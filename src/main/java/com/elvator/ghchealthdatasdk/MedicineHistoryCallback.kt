/*
 * Handles a medicine-history list response and picks the next step of a paged scrape whose state
 * lives in the shared HealthGradeSession. A page containing the configured completion text ends
 * collection. An empty goDetail link or a set retryEnabled flag means paging is over: collection
 * ends if no detail keys were gathered, and otherwise the detail request starts. Any other page is
 * parsed with XPath, its detail keys and HTML are stored, and another request is sent with the
 * history config. Transport failures, parse errors and non-2xx responses go to the session's retry
 * and failure handlers.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MedicineHistoryCallback(
    private val fetcher: HealthGradeSession
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        fetcher.logStackAndRetry(t, "nhis_medicine_history_info")
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                fetcher.markResponseFailed("nhis_medicine_history_info")
                return
            }

            // Declared outside the try so the catch can log whatever body was read before the
            // failure.
            var bodyString = ""

            try {
                bodyString = body.string()

                // A config without complete_message throws JSONException, which falls to the catch
                // and triggers a retry.
                val complete_message = fetcher.nhisMediHistoryInfo.let { info ->
                    info.getString("complete_message")
                }

                if (bodyString.contains(complete_message)) {
                    // No records were found
                    fetcher.debugLog.put("nhis_medicine_history_info", "\uc870\ud68c\ub41c \uacb0\uacfc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.")
                    fetcher.listener!!.onResponse(ErrorCode.MEDICATION_INFORMATION_COLLECTION_COMPLETED.toResponse())
                    fetcher.submitHealthGradeData()
                }
                else if (bodyString.contains("javascript:goDetail('', '', '');") || fetcher.retryEnabled) {
                    if (fetcher.nhisCaptchaList.isEmpty()) {
                        fetcher.debugLog.put("nhis_medicine_history_info", "empty")
                        fetcher.listener!!.onResponse(ErrorCode.MEDICATION_INFORMATION_COLLECTION_COMPLETED.toResponse())
                        fetcher.submitHealthGradeData()
                    }
                    else {
                        fetcher.debugLog.put("nhis_medicine_history_info", "success")

                        // next step
                        val url = fetcher.nhisMediDetailInfo.getString("url")
                        val postData = fetcher.nhisMediDetailInfo.getString("post_data")
                        val contentType = fetcher.nhisMediDetailInfo.getString("content_type")
                        val referer = fetcher.nhisMediDetailInfo.getString("referer")

                        // The detail step uses the separate detail config, and the collected keys
                        // remain in nhisCaptchaList for it.
                        fetcher.sendNhisMedicineHistory(url, postData, contentType, referer)
                    }
                }
                else {
                    val doc = Jsoup.parse(bodyString)
                    val nhis_medi_history_info = fetcher.nhisMediHistoryInfo
                    val nodes = doc.selectXpath(nhis_medi_history_info.getString("content_xpath"))

                    // Rows older than 14 months stop the paging
                    val c2 = Calendar.getInstance()
                    c2.add(Calendar.MONTH, - 14)

                    val sd = SimpleDateFormat("yyyy-MM-dd")


                    // A row with cells needs at least four of them; with fewer, get(3) throws and
                    // the whole response goes to the catch and a retry.
                    for (n in nodes) {
                        val tds = n.select("td")
                        if (tds.isNotEmpty()) {
                            val dateStr: String = tds.get(3).text()

                            if (dateStr.matches("\\d{4}-\\d{2}-\\d{2}".toRegex())) {
                                try {
                                    val e = tds.get(3)
                                    // The date is read again from the cell's markup with bare td
                                    // tags stripped. If the cell has attributes, the parse throws,
                                    // the error is logged and the row is still processed.
                                    val d3: Date? = sd.parse(e.toString().replace("<td>", "").replace("</td>", ""))

                                    if (d3?.before(c2.time) == true) {
                                        fetcher.retryEnabled = true
                                        continue
                                    }
                                }
                                catch (e: Exception) {
                                    Log.e("GhcHealthData", e.message!!)
                                }
                            }

                            val anchors = n.select("td a")

                            if (anchors.isNotEmpty()) {
                                val a = anchors.get(0)

                                if (a.hasAttr("onclick")) {
                                    val attr = anchors.attr("onclick")

                                    // Takes the text between the first '(' and the last ')'. The
                                    // fallback does the same on the anchor's HTML.
                                    val goDetail = if (attr.contains("goDetail(") && attr.contains(")")) {
                                        attr.substring(attr.indexOf("(") + 1, attr.lastIndexOf(")"))
                                    }
                                    else {
                                        a.toString().substring(a.toString().indexOf("(") + 1, a.toString().lastIndexOf(")"))
                                    }

                                    if (goDetail.isNotEmpty()) {
                                        // Example: 'A1', 'B2', 'C3' becomes A1-B2-C3 once quotes
                                        // and spaces are removed and commas are turned into
                                        // dashes.
                                        fetcher.nhisCaptchaList.add(goDetail.replace("'", "").replace(" ", "").replace(",", "-"))
                                    }
                                }
                            }

                        }
                    }

                    val pageInfo = JSONObject()

                    // pageIndex is stored as it is; this callback never advances it.
                    pageInfo.put("page_index", fetcher.pageIndex)

                    val return_content_xpath = fetcher.nhisMediHistoryInfo.getString("return_content_xpath")
                    val returnNodes = doc.selectXpath(return_content_xpath)

                    if (returnNodes.isNotEmpty()) {
                        val firstNode: Element? = returnNodes.first()
                        // For one fixed partner key and user id, outside simple-auth mode, the
                        // session rewrites the fragment instead of storing it verbatim.
                        val htmlInfo: String = if(!fetcher.isSimpleAuthPartner && (fetcher.partnerKey == "8A4C2059D9F14C269D65A282A731DFD3" && fetcher.partnerUserId == "10050")) {
                            fetcher.rewriteVisitListHtml(firstNode)
                        }
                        else {
                            firstNode?.outerHtml() ?: ""
                        }

                        pageInfo.put("html_info", htmlInfo)
                    }

                    // Each parsed page appends one entry, which has no html_info when the return
                    // XPath matched nothing.
                    fetcher.nhisMedicineHistoryList.put(pageInfo)
                    fetcher.debugLog.put("nhis_medicine_history_info_list", fetcher.nhisMedicineHistoryList)

                    // next step

                    val url = fetcher.nhisMediHistoryInfo.getString("url")
                    val postData = fetcher.nhisMediHistoryInfo.getString("post_data")
                    val contentType = fetcher.nhisMediHistoryInfo.getString("content_type")
                    val referer = fetcher.nhisMediHistoryInfo.getString("referer")

                    fetcher.sendNhisExamineList(url, postData, contentType, referer)

                }
            }
            catch (e: Exception) {
                try {
                    try {
                        fetcher.debugLog.put("nhis_medicine_history_info", e.stackTraceToString())
                        fetcher.debugLog.put("nhis_medicine_history_info_html", bodyString)
                    }
                    catch (e: JSONException) {
                        Log.e("GhcHealthData", e.message!!)
                    }
                }
                finally {
                    // The retry runs from finally, so it happens even if writing the debug entries
                    // fails.
                    fetcher.retryRequest()
                }
            }
        }
        else {
            fetcher.markResponseFailed("nhis_medicine_history_info")
        }
    }
}
