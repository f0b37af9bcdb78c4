/*
 * Reads the response to the login submission and chooses the next request. A page containing the
 * fixed first-time phrase sends the examineConfig form through postFormBody. Otherwise each
 * error_phrase in certificate_error_info is checked, and any match reports
 * CERTIFICATE_VERIFICATION_FAILED. If nothing matches, the first content_xpath element must
 * contain login_success_message; its HTML is then kept in flow.nhisLoginInfo, success is reported
 * and the captchaConfig URL is fetched with fetchWithReferer. JSON and IO errors, non-successful
 * statuses and transport failures log to errorLog and call scheduleRetry.
 */
package com.elvator.ghchealthdatasdk

import okhttp3.ResponseBody
import org.json.JSONException
import org.jsoup.Jsoup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import us.codecraft.xsoup.Xsoup
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

internal class LoginCallback2(private val flow: HealthGradeManager) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if(response.isSuccessful){
            val body = response.body()
            // Outside the try so the catch blocks can save the raw page.
            var html = ""

            try {
                html = body!!.string()
                when {
                    // Checked first, so a page containing this phrase skips both the
                    // certificate-error check and the success check.
                    html.contains("최초 1회") -> {
                        val postDataUrl = flow.examineConfig!!.getString("url")
                        val postData = flow.examineConfig!!.getString("post_data")
                        val contentType = flow.examineConfig!!.getString("content_type")
                        val referer = flow.examineConfig!!.getString("referer")
                        HealthGradeManager.postFormBody(
                            flow,
                            postDataUrl,
                            postData,
                            contentType,
                            referer
                        )
                    }
                    else -> {
                        // Phrases are tested in array order, and the first match ends the callback
                        // without a retry; an empty array goes straight to XPath parsing.
                        for(i in 0 until flow.defaultConfig!!.getJSONArray("certificate_error_info").length()) {
                            if (html.contains(flow.defaultConfig!!.getJSONArray("certificate_error_info")
                                        .getJSONObject(i).getString("error_phrase"))) {
                                flow.callback!!.onResponse(ErrorCode.CERTIFICATE_VERIFICATION_FAILED.code())
                                return
                            }
                        }

                        val document = Jsoup.parse(html)
                        val evaluate =  Xsoup
                            .compile(flow.defaultConfig!!.getString("content_xpath"))
                            .evaluate(document)

                        // Needs at least one element matching content_xpath, because first()!!
                        // throws when there is none.
                        val resultHtml = evaluate.elements.first()!!.outerHtml()

                        if (resultHtml.contains(flow.defaultConfig!!.getString("login_success_message"))) {
                            // Stores the same outer HTML already held in resultHtml.
                            flow.nhisLoginInfo = evaluate.elements.first()!!.outerHtml()
                            flow.errorLog!!.put("nhis_login_info","success")
                            flow.callback!!.onResponse(ErrorCode.SIMPLE_AUTH_LOGIN_SUCCEEDED.code())
                            val imgUrl = flow.captchaConfig!!.getString("url")
                            val contentType = flow.captchaConfig!!.getString("content_type")
                            val referer = flow.captchaConfig!!.getString("referer")
                            // A successful login leads straight into requesting the captchaConfig
                            // URL.
                            HealthGradeManager.fetchWithReferer(flow, imgUrl, contentType, referer)
                        } else {
                            // The page had no error phrase and no success message; this is
                            // reported as a failure and no retry is scheduled.
                            flow.callback!!.onResponse(ErrorCode.CERTIFICATE_VERIFICATION_FAILED.code())
                        }
                    }
                }
            } catch (e: JSONException) {
                try {
                    val sw = StringWriter()
                    e.printStackTrace(PrintWriter(sw))
                    val exceptionAsString = sw.toString()
                    flow.errorLog!!.put("nhis_login_info", exceptionAsString)
                    flow.errorLog!!.put("nhis_login_info_html", html)
                } catch (f: JSONException) {
                    f.printStackTrace()
                } catch (f: IOException) {
                    f.printStackTrace()
                } finally {
                    flow.scheduleRetry()
                }
            } catch (e: IOException) {
                try {
                    val sw = StringWriter()
                    e.printStackTrace(PrintWriter(sw))
                    val exceptionAsString = sw.toString()
                    flow.errorLog!!.put("nhis_login_info", exceptionAsString)
                    flow.errorLog!!.put("nhis_login_info_html", html)
                } catch (f: JSONException) {
                    f.printStackTrace()
                } catch (f: IOException) {
                    f.printStackTrace()
                } finally {
                    flow.scheduleRetry()
                }
            }
        } else {
            try {
                // A non-2xx status logs a fixed message and retries.
                flow.errorLog!!.put("nhis_login_info","response is not successful")
            } catch (f: JSONException) {
                f.printStackTrace()
            } finally {
                flow.scheduleRetry()
            }
        }
    }

    /**
     * A network-level failure logs the stack trace and retries.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        try {
            val sw = StringWriter()
            t.printStackTrace(PrintWriter(sw))
            val exceptionAsString = sw.toString()
            flow.errorLog!!.put("nhis_login_info", exceptionAsString)
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            flow.scheduleRetry()
        }
    }
}
