/*
 * Turns a possibly null service-disable error response into a ServiceDisableInfo that holds the
 * error message, a non-blank screen id and a time setting. The setting is chosen by comparing
 * spnsEvddYn with StringDecoder results: a daily block, a period block built from two date-times,
 * a set of four optional times, or null. Two regexes are built lazily and shared by the private
 * parsers.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.HanaServiceDisableErrorResponse
import com.dalridex.oqf.core.domain.model.ServiceDateTime
import com.dalridex.oqf.core.domain.model.ServiceDisableInfo
import com.dalridex.oqf.core.domain.model.ServiceTime
import com.dalridex.oqf.core.domain.model.ServiceTimeSetting

/**
 * Built only when dateTimeRegex is first read; it must yield five capture groups, because
 * parseDateTime destructures five.
 */
private val dateTimeRegexLazy = lazy {
    Regex(
        StringDecoder.revealText(
            byteArrayOf(),
            -1662017229,
            835604803,
            646411682,
            987116769,
            false
        )
    )
}

/**
 * Built on first read of timeRegex; parseTime needs exactly two capture groups.
 */
private val timeRegexLazy = lazy {
    Regex(
        StringDecoder.unscrambleText(
            byteArrayOf(),
            -1861171764,
            1432224362,
            false
        )
    )
}

private val dateTimeRegex: Regex by dateTimeRegexLazy
private val timeRegex: Regex by timeRegexLazy

/**
 * HanaServiceDisableErrorResponse를 ServiceDisableInfo로 변환
 */
fun parseServiceDisableInfo(response: HanaServiceDisableErrorResponse?): ServiceDisableInfo {
    // A null response gives a ServiceDisableInfo with all three fields null instead of failing.
    if (response == null) return ServiceDisableInfo(null, null, null)

    return ServiceDisableInfo(
        response.errMsg,
        response.scrnId?.takeIf { it.isNotBlank() },
        when (response.spnsEvddYn) {
            StringDecoder.decodeText(byteArrayOf(-9), 978220347, 1394107320, -695965283, false) ->
                ServiceTimeSetting.DailyBlock
            // A missing start or end is replaced by a StringDecoder fallback, so parseDateTime
            // always receives a non-null string.
            StringDecoder.decodeText(byteArrayOf(-124), -880475092, -1390519161, 2073863098, false) ->
                ServiceTimeSetting.PeriodBlock(
                    parseDateTime(response.strDrtm ?: StringDecoder.deobfuscateText(-894297965, -1438267159, byteArrayOf(), 1397212233, -1515756381, false)),
                    parseDateTime(response.endDrtm ?: StringDecoder.deobfuscateText(-894297965, -1438267159, byteArrayOf(), 1397212233, -1515756381, false))
                )
            // Each of the four times is null when its field is absent or when parseTime rejects
            // its format.
            StringDecoder.unmaskText(2091861362, byteArrayOf(-24), -127502450, false) ->
                ServiceTimeSetting.AvailableTime(
                    response.strDrtm?.let { parseTime(it) },
                    response.endDrtm?.let { parseTime(it) },
                    response.hldStrDrTm?.let { parseTime(it) },
                    response.hldEndDrTm?.let { parseTime(it) }
                )
            else -> null
        }
    )
}

/**
 * 날짜/시간 문자열을 파싱 (형식이 맞지 않으면 모든 값이 0)
 */
private fun parseDateTime(value: String): ServiceDateTime {
    val match = dateTimeRegex.matchEntire(value)
    if (match == null) {
        // A mismatch yields zeros rather than null, so PeriodBlock always gets two values.
        return ServiceDateTime(0, 0, 0, 0, 0)
    }

    // Groups map in order, e.g. "03", "15", "09", "00", "00" give ServiceDateTime(3, 15, 9, 0, 0).
    val (month, day, hour, minute, second) = match.destructured
    return ServiceDateTime(
        month.toInt(),
        day.toInt(),
        hour.toInt(),
        minute.toInt(),
        second.toInt()
    )
}

/**
 * 시간 문자열을 파싱 (형식이 맞지 않으면 null)
 */
private fun parseTime(value: String): ServiceTime? {
    val match = timeRegex.matchEntire(value) ?: return null
    val (hour, minute) = match.destructured
    // For example, groups "08" and "30" give ServiceTime(8, 30).
    return ServiceTime(hour.toInt(), minute.toInt())
}
