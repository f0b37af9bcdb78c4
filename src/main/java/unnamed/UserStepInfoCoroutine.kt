/*
 * Answers a step-data request after two checks. The device health grade must report enabled, and
 * the start and end dates read from params must form a range the session's date validator accepts.
 * Only then are records fetched from the stats client. Each record becomes an object with its
 * date, step count and calories, and putStepArray attaches the array of these to the success
 * reply. When a check fails, a PluginError is sent instead; each path sends one reply and returns.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Checks the health permission and the requested date range, then answers
 * the callback with one JSON object per step record.
 */
internal class UserStepInfoCoroutine(
    private val requester: HealthGradeRequester,
    private val callbackId: String,
    private val params: JSONObject?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val healthGrade: HealthGrade = requester.getDeviceInfo().getHealthGrade()
        if (healthGrade.checkEnabled()) {
            // The dates stay nullable strings, and isValidRange decides whether a missing date is
            // acceptable.
            val startDate: String? = requester.optString(params, StringDecoder.decodeFourKeysBytesThird(-738930906, -2029116212, byteArrayOf(), 1405976446, -1551402840, false))
            val endDate: String? = requester.optString(params, StringDecoder.decodeTwoKeysBytesThird(828838324, -2142330396, byteArrayOf(), false))
            val isValid: Boolean = requester.getSession().getDateValidator().isValidRange(startDate, endDate)
            if (isValid) {
                val array2: JSONArray = JSONArray()
                val local: HealthGradeStatsClient = requester.getSession().getStatsClient()
                // Records are fetched only after the range check, so the stats client is never
                // asked for a rejected range.
                val stepDataList: List<StepRecord>? = local.fetchList(startDate, endDate)
                // A missing list is answered with an empty array
                if (stepDataList != null) {
                    for (stepRecord in stepDataList) {
                        val obj: JSONObject = JSONObject()
                        obj.putString(StringDecoder.decodeThreeKeysBytesFirst(byteArrayOf(), 222143335, -1423251329, 54478292, false), stepRecord.getDate())
                        // The step count is stored as a long and calories as a double, so both
                        // keep numeric JSON types.
                        obj.putLong(StringDecoder.decodeThreeKeysBytesThird(-207200297, -118606186, byteArrayOf(), 1187585408, false), stepRecord.getStepCount())
                        obj.putDouble(StringDecoder.decodeThreeKeysBytesFourth(-983997025, 74770910, 2018488851, byteArrayOf(), false), stepRecord.getCalories())
                        array2.put(obj)
                    }
                }
                // An empty array still counts as success, so a valid range with no records replies
                // with zero objects.
                requester.sendSuccess(callbackId) { obj: JSONObject ->
                    putStepArray(array2, obj)
                }
                return
            }
            // This is reached only when the permission check passed but the date range was
            // rejected.
            requester.sendError(callbackId, PluginError.InvalidDateError)
            return
        } else {
            // Permission is checked first, so a disabled grade reports the permission error even
            // when the dates are also invalid.
            requester.sendError(callbackId, PluginError.HealthPermissionError)
            return
        }
    }

    private fun putStepArray(array: JSONArray, obj: JSONObject) {
        obj.putJsonArray(StringDecoder.decodeFourKeysBytesSecond(2029152803, byteArrayOf(), -1253735683, 1574449482, -987245985, false), array)
    }
}
