/*
 * Returns the running entries for a requested date range to the callbackId, and sends exactly one
 * reply per call. It first checks the device's enabled checker, then reads two optional strings as
 * range bounds and validates them. Only after both checks pass does it fetch entries from the
 * face-record repository and wrap each pair as a two-field JSON object.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONArray
import org.json.JSONObject

class UserRunningInfoFetcher(
    private val requester: HealthGradeRequester,
    private val callbackId: String,
    private val json: JSONObject
) {
    suspend fun fetch() {
        // A disabled check stops the call before the JSON is read, and reports
        // HealthPermissionError.
        if (!requester.deviceInfo.getEnabledChecker().checkEnabled()) {
            requester.reportError(callbackId, PluginError.HealthPermissionError)
        } else {
            val string1 = requester.optString(json, STLbgcz.STLbgdv(-1686015729, -1923031668, byteArrayOf(), -1482622601, -169225508, false))
            val string2 = requester.optString(json, STLbgcz.STLbgdq(1574111619, byteArrayOf(), 1511343185, -1179055375, false))
            // The range is validated by the running repository, even though the entries come from
            // the face-record repository.
            if (!requester.session.getRunningRepository().isValidRange(string1, string2)) {
                requester.reportError(callbackId, PluginError.InvalidDateError)
            } else {
                val arr = JSONArray()
                // A null list leaves arr empty rather than failing, so a success reply is still
                // sent.
                val it = requester.session.getFaceRecordRepository().fetchRunningList(string1, string2)?.iterator()
                if (it != null) {
                    while (it.hasNext()) {
                        val next = it.next()
                        val obj = JSONObject()
                        val string3 = STLbgcz.STLbgdx(1998925920, -1678559466, -520157400, -513681382, byteArrayOf(), false)
                        // The first component is stored as it is, and the second is converted with
                        // toString.
                        val myDate6 = next.component1()
                        obj.putString(string3, myDate6)
                        val string4 = STLbgcz.STLbgds(1436884004, -19206259, -432083286, byteArrayOf(), false)
                        val myDate7 = next.component2()
                        val string5 = myDate7.toString()
                        obj.putString(string4, string5)
                        arr.put(obj)
                    }
                }
                // Sent even when arr is empty, for example when no entries fall in the range.
                requester.invokeWithCallback(callbackId) { resp ->
                    val string3 = STLbgcz.STLbgdx(2093003947, -2055031780, 971188042, 79962958, byteArrayOf(), false)
                    resp.putArray(string3, arr)
                }
            }
        }
    }
}
