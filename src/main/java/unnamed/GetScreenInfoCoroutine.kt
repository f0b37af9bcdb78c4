/*
 * Reads a screen id or screen path from a plugin's JSON parameters, asks a use case for matching
 * screen info, and answers through the plugin on the given callback path. run() builds the query,
 * awaits the use case, then turns the result into one sendSuccess or sendError call. If the query
 * cannot be built, it throws before any response is sent. A found ScreenInfo is flattened into a
 * JSONObject of flags, texts, bulletin fields and formatted time values, and the companion helpers
 * render the time ranges as zero-padded parts.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery
import com.dalridex.oqf.core.domain.model.ScreenSettingTime

import org.json.JSONObject

/**
 * Looks up screen info by screen id or screen path and reports it back through the plugin callback.
 * When both are supplied, the screen id wins.
 */
internal class GetScreenInfoCoroutine(
    private val plugin: ScreenInfoPlugin,
    private val json: JSONObject,
    private val path: String,
) {
    suspend fun run() {
        // A missing screenId parameter is replaced by the fallback call, so screenId is non-null
        // below; the same key call is reused later as the output key for the screen id.
        val screenId = plugin.getStringParam(json, STLbgcz.STLbgdm(byteArrayOf(), -1110989833, 1484020473, false)) ?: STLbgcz.STLbgdm(byteArrayOf(), -2095108973, -1390205594, false)
        // screenPath gets the same fallback as screenId, and its key call is reused later as the
        // output key for the screen path.
        val screenPath = plugin.getStringParam(json, STLbgcz.STLbgdt(byteArrayOf(), 1175421562, 1289550844, 637926130, -1821308289, false)) ?: STLbgcz.STLbgdm(byteArrayOf(), -2095108973, -1390205594, false)
        // screenId is used when present, otherwise screenPath; one of them is required
        val query = run {
            // Only the length is checked, so a zero-length value counts as absent, while any
            // non-empty text, even whitespace, selects this branch.
            if (screenId.length > 0) {
                ScreenInfoSearchQuery.ByScreenId(screenId)
            } else if (screenPath.length > 0) {
                ScreenInfoSearchQuery.ByScreenPath(screenPath)
            } else {
                // The exception leaves run() without calling sendError, so reporting the missing
                // parameter falls to whatever calls run().
                throw PluginException.RequiredParam(
                    STLbgcz.STLbgdo(1767594414, 1556440363, byteArrayOf(), false),
                    STLbgcz.STLbgdw(-323147945, -95069332, 1257578736, byteArrayOf(), -539500130, false),
                )
            }
        }
        // The use case is fetched and then invoked with the query. A Success result may still
        // carry no screen.
        when (val result = plugin.useCases().getScreenInfoOrNullUseCase()(query)) {
            is DomainResult.Success -> {
                val info: ScreenInfo? = result.data
                // The response object is built only for a found screen; a null info gives null
                // data, which leads to the not-found error below.
                val data: JSONObject? = if (info != null) {
                    // Each put call is chained on its result. The four time fields are passed as
                    // lambdas to putLazy rather than as values.
                    JSONObject()
                        .putString(STLbgcz.STLbgdm(byteArrayOf(), -1110989833, 1484020473, false), info.screenId)
                        .putString(STLbgcz.STLbgdt(byteArrayOf(), -885446653, 667915557, 1468778458, 1568230304, false), info.screenName)
                        .putString(STLbgcz.STLbgdt(byteArrayOf(), 1175421562, 1289550844, 637926130, -1821308289, false), info.screenPath)
                        .putBoolean(STLbgcz.STLbgds(-1761171549, 846993484, -648545776, byteArrayOf(), false), info.isLoginRequired)
                        .putList(STLbgcz.STLbgdo(1234726256, -73506075, byteArrayOf(), false), info.memberDivisions.map { it.code })
                        .putBoolean(STLbgcz.STLbgdn(953023925, byteArrayOf(), 239217199, false), info.isEnabled)
                        .putString(STLbgcz.STLbgdq(-1099334160, byteArrayOf(), -1373038362, 1776243418, false), info.description)
                        .putBoolean(STLbgcz.STLbgdp(byteArrayOf(), 1866802427, -1678784903, 447317933, false), info.isVisible)
                        .putBoolean(STLbgcz.STLbgdp(byteArrayOf(), 1207312638, 1009388994, -282478235, false), info.isAvailable)
                        .putLazy(STLbgcz.STLbgdu(176288864, byteArrayOf(), 765639222, 435809706, -476523504, false)) { info.formatStartTime() }
                        .putLazy(STLbgcz.STLbgdu(1457000820, byteArrayOf(), 1501189833, -1466965472, 258643159, false)) { info.formatEndTime() }
                        .putBoolean(STLbgcz.STLbgdu(-1919700315, byteArrayOf(), -157837361, 1601358962, -1867446417, false), info.hasHolidaySettingTime)
                        .putLazy(STLbgcz.STLbgdt(byteArrayOf(), -847741074, -634474018, -491364905, 1553137812, false)) { info.formatSecondStartTime() }
                        .putLazy(STLbgcz.STLbgds(1115691375, 510403624, 368784503, byteArrayOf(), false)) { info.formatSecondEndTime() }
                        .putString(STLbgcz.STLbgds(2041794242, -674294330, -815575200, byteArrayOf(), false), info.bulletinStartDate)
                        .putString(STLbgcz.STLbgdp(byteArrayOf(), 1494236106, -385250921, 1342525235, false), info.bulletinStartTime)
                        .putString(STLbgcz.STLbgdn(91122985, byteArrayOf(), -640892478, false), info.bulletinEndDate)
                        .putString(STLbgcz.STLbgdo(-730295622, 873760704, byteArrayOf(), false), info.bulletinEndTime)
                        .putString(STLbgcz.STLbgdm(byteArrayOf(), 46951082, -1156494953, false), info.contentTypeDataCode)
                        .putBoolean(STLbgcz.STLbgdm(byteArrayOf(), 181357689, 1544676338, false), info.isHanaCertRequired)
                        .putBoolean(STLbgcz.STLbgdw(-649904221, -1256622832, -406525290, byteArrayOf(), -737859636, false), info.isPinCertificateRequired)
                        .putString(STLbgcz.STLbgdp(byteArrayOf(), 1407605599, -943567410, -1902735338, false), info.guideMessageType.value)
                        .putString(STLbgcz.STLbgdu(-1932246239, byteArrayOf(), -2076593306, -1896603552, 57094456, false), info.guideKoreanMessage)
                        .putString(STLbgcz.STLbgdv(1116382641, -853330637, byteArrayOf(), -226883110, 1817481973, false), info.guideEnglishMessage)
                } else null
                if (data != null) {
                    // The screen object is nested under a single key inside the success payload
                    // rather than merged into it.
                    plugin.sendSuccess(path) { it.putJsonObject(STLbgcz.STLbgds(-1489568372, -905501538, 320896652, byteArrayOf(), false), data) }
                } else {
                    plugin.sendError(path, PluginError.NotFoundError)
                }
            }
            is DomainResult.Failure -> {
                // A failed lookup forwards the error's debugMessage with DataLoadFailed, while the
                // not-found case sends no message.
                plugin.sendError(path, PluginError.DataLoadFailed, result.error.debugMessage)
            }
        }
    }

    companion object {
        // Pads a single time part to two digits.
        private fun padTimePart(part: Int): CharSequence = part.toString().padStart(2, '0')

        /**
         * Renders hour, minute and second, each padded to at least two digits, and joins them with
         * the separator; for 9, 5 and 30 the parts are 09, 05 and 30. padStart never truncates, so
         * 123 stays three digits.
         */
        private fun ScreenSettingTime.formatTime(): String = listOf(
            hour,
            minute,
            second,
        ).joinToString(STLbgcz.STLbgdm(byteArrayOf(), -2095108973, -1390205594, false)) { part -> padTimePart(part) }

        /**
         * The start and end times come from settingTime's start and endInclusive bounds.
         */
        private fun ScreenInfo.formatStartTime(): String = this.settingTime.start.formatTime()

        private fun ScreenInfo.formatEndTime(): String = this.settingTime.endInclusive.formatTime()

        /**
         * The second start and end times are read from holidaySettingTime whatever
         * hasHolidaySettingTime holds.
         */
        private fun ScreenInfo.formatSecondStartTime(): String = this.holidaySettingTime.start.formatTime()

        private fun ScreenInfo.formatSecondEndTime(): String = this.holidaySettingTime.endInclusive.formatTime()
    }
}
