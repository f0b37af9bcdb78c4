/*
 * Processes one page of medication history HTML for the shared HealthGradeManager and decides the
 * next request. A no-records message, or an empty goDetail link with no names collected, sets
 * stage 4 and loads the final page. An empty goDetail link after names were collected posts the
 * extra form instead. Any other page adds its goDetail arguments to session.medicineNames, stores
 * its return block in nhisMedicineHistoryList under the current pageNumber and issues another
 * medication-page request. Errors are written to errorLog and followed by scheduleRetry.
 */
package com.elvator.ghchealthdatasdk

import java.io.PrintWriter
import java.io.StringWriter
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import us.codecraft.xsoup.Xsoup

internal class MedicineHistoryCallback2(private val session: HealthGradeManager) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (!response.isSuccessful) {
            try {
                session.errorLog!!.put("nhis_medicine_history_info", "response is not successful")
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                session.scheduleRetry()
            }
            return
        }
        val httpBody: ResponseBody? = response.body()
        var result = ""
        try {
            result = httpBody!!.string()

            // Parsed before the branch checks so the xpath result is ready for the row loop; the
            // config keys must exist, or getString throws into the retry path.
            val document: Document = Jsoup.parse(result)
            val xpath: String = session.prescriptionConfig!!.getString("content_xpath")
            val output: Elements = Xsoup.compile(xpath).evaluate(document).getElements()

            if (result.contains("진료 및 투약내역이 존재하지")) { // 조회된 정보 없을 때
                session.errorLog!!.put("nhis_medicine_history_info", "진료 및 투약내역이 존재하지않습니다.")
                session.stage = 4
                session.loadHealthPage(
                    session.finalConfig!!.getString("url"),
                    session.finalConfig!!.getString("content_type"),
                    session.finalConfig!!.getString("referer")
                )
            } else if (result.contains("javascript:goDetail('', '', '');")) {
                if (session.medicineNames.isEmpty()) {
                    session.errorLog!!.put("nhis_medicine_history_info", "empty")
                    session.stage = 4
                    session.loadHealthPage(
                        session.finalConfig!!.getString("url"),
                        session.finalConfig!!.getString("content_type"),
                        session.finalConfig!!.getString("referer")
                    )
                } else {
                    session.errorLog!!.put("nhis_medicine_history_info", "success")
                    HealthGradeManager.postTokenizedForm(
                        session,
                        session.extraConfig!!.getString("url"),
                        session.extraConfig!!.getString("post_data"),
                        session.extraConfig!!.getString("content_type"),
                        session.extraConfig!!.getString("referer")
                    )
                }
            } else {

                // 투약약물명: js 함수에서 적출
                for (ele in output) {
                    // nodes[0] throws when a row has no td a link, which sends the whole page into
                    // the catch and retry.
                    val nodes: Elements = ele.select("td a")
                    if (nodes[0].hasAttr("onclick")) {
                        // Elements.attr returns the value from the first matched element that has
                        // the attribute.
                        val nodeVal: String = nodes.attr("onclick")
                        // Takes the text between the first "(" and the last ")"; without a
                        // goDetail( call it falls back to the same slice of the link's HTML.
                        var output2 = if ((nodeVal.contains("goDetail(") && nodeVal.contains(")")))
                            nodeVal.substring(
                                nodeVal.indexOf("(") + 1, nodeVal.lastIndexOf(")")
                            ) else nodes[0].toString().substring(
                            nodes[0].toString().indexOf("(") + 1, nodes[0].toString()
                                .lastIndexOf(")")
                        )

                        // Example: "goDetail('A1', 'B2', 'C3');" slices to "'A1', 'B2', 'C3'",
                        // drops quotes and spaces to give "A1,B2,C3", then becomes "A1-B2-C3"
                        // before being added.
                        if (output2.length != 0) {
                            output2 = Regex("'").replace(output2, "")
                            output2 = Regex(" ").replace(output2, "")
                            output2 = Regex(",").replace(output2, "-")

                            session.medicineNames.add(output2)
                        }
                    }
                }

                // 진료 및 투약내역 html
                val onePage: JSONObject = JSONObject()
                // pageNumber is read here but not changed.
                onePage.put("page_index", session.pageNumber)

                val xpath2: String = session.prescriptionConfig!!.getString("return_content_xpath")
                val output3: Elements = Xsoup.compile(xpath2).evaluate(document).getElements()
                if (output3 != null && !output3.isEmpty()) {
                    val one1: Element = output3.first()!!
                    // Only the first match of return_content_xpath is kept; with no match the
                    // entry carries page_index alone.
                    onePage.put("html_info", one1.outerHtml())
                }

                session.nhisMedicineHistoryList.put(onePage)

                // Reuses the prescription config values unchanged for the follow-up request.
                session.fetchMedicationPage(
                    session.prescriptionConfig!!.getString("url"),
                    session.prescriptionConfig!!.getString("post_data"),
                    session.prescriptionConfig!!.getString("content_type"),
                    session.prescriptionConfig!!.getString("referer")
                )
            }
        } catch (e: Exception) {
            try {
                val writer = StringWriter()
                e.printStackTrace(PrintWriter(writer))
                session.errorLog!!.put(
                    "nhis_medicine_history_info",
                    writer.toString()
                )
                // the body can only be read once, so log the text already read
                session.errorLog!!.put("nhis_medicine_history_info_html", result)
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                session.scheduleRetry()
            }
        }
    }

    /**
     * Network failures log the stack trace and schedule a retry, the same as a bad response.
     */
    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        try {
            val writer = StringWriter()
            t.printStackTrace(PrintWriter(writer))
            session.errorLog!!.put("nhis_medicine_history_info", writer.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            session.scheduleRetry()
        }
    }
}
