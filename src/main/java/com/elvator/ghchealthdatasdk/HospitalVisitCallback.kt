/*
 * Processes one page of hospital-visit results and drives the paging. Two XPath values from each
 * page are joined and compared with flow.accumulatedResult to spot a repeated page. If the HTML
 * contains complete_message, the full page is stored, the counters are reset, stage becomes 2, two
 * progress codes are reported and the medication request is queued with CaptchaInfoCallback.
 * Otherwise the content_xpath section is stored, and resubmitPost posts the loginConfig form again
 * after 100 ms, so this callback runs again for the next page. Every error path logs to errorLog
 * and calls scheduleRetry.
 */
package com.elvator.ghchealthdatasdk

import android.os.Handler
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import us.codecraft.xsoup.Xsoup
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException

internal class HospitalVisitCallback internal constructor(private val flow: HealthGradeManager) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if(response.isSuccessful){
            val body = response.body()
            // Kept outside the try so the catch can save the raw page; it is empty if reading the
            // body failed.
            var html = ""

            try {
                html = body!!.string()

                val document = Jsoup.parse(html)
                val infoXPath = flow.loginConfig!!.getString("dup_check_info_xpath")
                val priceXPath = flow.loginConfig!!.getString("dup_check_price_xpath")
                val infoEvaluate =  Xsoup.compile(infoXPath).evaluate(document).get()
                val priceEvaluate =  Xsoup.compile(priceXPath).evaluate(document).get()
                // Example: info "A" and price "10" give "A10"; if the next response also gives
                // "A10", the check below stops paging.
                val temp = infoEvaluate + priceEvaluate

                // Same page as the previous one: stop paging and retry
                if (flow.accumulatedResult == temp) {
                    flow.pageIndex = 0
                    flow.scheduleRetry()
                    return
                } else {
                    flow.accumulatedResult = temp
                }

                val completeElement: String
                completeElement = flow.loginConfig!!.getString("complete_message")

                if (html.contains(completeElement)) {
                    // The last page is saved whole, with carriage returns, newlines and tabs
                    // removed, while earlier pages keep only the content_xpath fragment.
                    val pageInfo = JSONObject()
                    pageInfo.put("page_index",flow.pageIndex)
                    pageInfo.put("html_info", html.replace("\r", "").replace("\n", "").replace("\t", ""))
                    flow.hospitalVisitInfoList.put(pageInfo)

                    // Resetting retryCount and pageIndex and setting stage to 2 prepare the shared
                    // manager for the medication step.
                    flow.retryCount = 0
                    flow.pageIndex = 0
                    flow.stage = 2
                    flow.errorLog!!.put("nhis_hospital_visit_info","success")
                    flow.callback!!.onResponse(ErrorCode.HEALTH_EXAMINATION_DATA_COLLECTION_COMPLETED.code())

                    val url = flow.medicationConfig!!.getString("url")
                    val contentType = flow.medicationConfig!!.getString("content_type")
                    val referer = flow.medicationConfig!!.getString("referer")

                    flow.callback!!.onResponse(ErrorCode.MEDICATION_INFORMATION_CONNECTION_STARTED.code())
                    // The headers map is shared across requests, so it is cleared before only
                    // Content-Type and Referer are set for the medication page.
                    flow.headers.clear()
                    flow.headers["Content-Type"] = contentType
                    flow.headers["Referer"] = referer

                    // The medication page response is handled by CaptchaInfoCallback, which takes
                    // over from here.
                    ApiFactory.getApi(flow.context).fetchPage(url, flow.headers).enqueue(CaptchaInfoCallback(flow))
                } else {
                    val pageInfo = JSONObject()
                    // pageIndex is recorded as it is; this callback only ever changes it by
                    // resetting it to 0.
                    pageInfo.put("page_index",flow.pageIndex)
                    val nextHtml = Jsoup.parse(html)
                    val nextEvaluate = Xsoup
                        .compile(flow.loginConfig!!.getString("content_xpath"))
                        .evaluate(nextHtml)
                    // Joins the outer HTML of every matched element; no match gives an empty
                    // string.
                    val resultHtml = nextEvaluate.elements.outerHtml()
                    pageInfo.put("html_info", resultHtml.replace("\r", "").replace("\n", "").replace("\t", ""))
                    flow.hospitalVisitInfoList.put(pageInfo)

                    // Handler() without an explicit Looper binds to the calling thread's looper,
                    // so this needs onResponse to run on a thread that has one, such as Android's
                    // main thread, where Retrofit delivers callbacks by default.
                    val handler = Handler()

                    handler.postDelayed({ resubmitPost(flow) }, 100)
                }
            } catch (e: Exception) {
                // Catches everything thrown above, including a null body, a missing config key or
                // an XPath error.
                try {
                    val sw = StringWriter()
                    e.printStackTrace(PrintWriter(sw))
                    val exceptionAsString = sw.toString()
                    flow.errorLog!!.put("nhis_hospital_visit_info", exceptionAsString)
                    flow.errorLog!!.put("nhis_hospital_visit_info_html", html)
                } catch (f: JSONException) {
                    f.printStackTrace()
                } catch (f: IOException) {
                    f.printStackTrace()
                } finally {
                    // Runs whether or not the error could be written to errorLog.
                    flow.scheduleRetry()
                }
            }
        } else {
            try {
                // A non-2xx status is logged with a fixed message and the request is retried.
                flow.errorLog!!.put("nhis_hospital_visit_info","response is not successful")
            } catch (f: JSONException) {
                f.printStackTrace()
            } finally {
                flow.scheduleRetry()
            }
        }
    }

    /**
     * A transport failure, with no response at all, logs the stack trace and retries in the same
     * way.
     */
    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        try {
            val sw = StringWriter()
            t.printStackTrace(PrintWriter(sw))
            val exceptionAsString = sw.toString()
            flow.errorLog!!.put("nhis_hospital_visit_info", exceptionAsString)
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            flow.scheduleRetry()
        }
    }

    companion object {
        /**
         * Posts the loginConfig form again through fetchResultPage. A missing key or an encoding
         * error is logged and retried here rather than thrown out of the Handler's runnable.
         */
        private fun resubmitPost(flow: HealthGradeManager) {
            try {
                val url = flow.loginConfig!!.getString("url")
                val postData = flow.loginConfig!!.getString("post_data")
                val contentType = flow.loginConfig!!.getString("content_type")
                val referer = flow.loginConfig!!.getString("referer")
                HealthGradeManager.fetchResultPage(flow, url, postData, contentType, referer)
            } catch (e: JSONException) {
                try {
                    val sw = StringWriter()
                    e.printStackTrace(PrintWriter(sw))
                    val exceptionAsString = sw.toString()
                    flow.errorLog!!.put("nhis_hospital_visit_info", exceptionAsString)
                    flow.errorLog!!.put("nhis_hospital_visit_info", "error at handler")
                } catch (f: JSONException) {
                    f.printStackTrace()
                } finally {
                    flow.scheduleRetry()
                }
            } catch (e: UnsupportedEncodingException) {
                try {
                    val sw = StringWriter()
                    e.printStackTrace(PrintWriter(sw))
                    val exceptionAsString = sw.toString()
                    flow.errorLog!!.put("nhis_hospital_visit_info", exceptionAsString)
                    flow.errorLog!!.put("nhis_hospital_visit_info", "error at handler")
                } catch (f: JSONException) {
                    f.printStackTrace()
                } finally {
                    flow.scheduleRetry()
                }
            }
        }
    }
}
