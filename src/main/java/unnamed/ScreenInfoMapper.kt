/*
 * Converts screen metadata between the remote record (ScreenInfoData), the domain model
 * (ScreenInfo) and the local stored form (ScreenInfoLocalData). Remote data flows through
 * toScreenInfo, which turns flag strings into booleans, splits the member division text, parses
 * time strings into ScreenSettingTime ranges, and builds a path when none is given.
 * toScreenInfoLocalData and fromScreenInfoLocalData convert in both directions. On the way to
 * local data, time ranges become start and end fields and enums become codes; the way back
 * rebuilds the ranges and enums. The time regex is built once, lazily, and shared by every parse.
 */
package unnamed

import com.dalridex.oqf.app.feature.screen.data.local.PodScreenVersionLocalData
import com.dalridex.oqf.app.feature.screen.data.local.ScreenInfoLocalData
import com.dalridex.oqf.app.feature.screen.data.local.ScreenSettingTimeData
import com.dalridex.oqf.app.feature.screen.data.remote.ScreenInfoData
import com.dalridex.oqf.core.domain.model.GuideMessageType
import com.dalridex.oqf.core.domain.model.MemberDivision
import com.dalridex.oqf.core.domain.model.PodScreenVersion
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenSettingTime
import kotlin.text.Regex

/**
 * Each flag is true only when its field equals, exactly, the value returned by STLbgcz.STLbgdm
 * with these same arguments. Any other value, including one that differs only in case, gives
 * false.
 */
fun toScreenInfo(data: ScreenInfoData): ScreenInfo {
    val screenId = data.usrScrnId
    val podCode = data.podCd
    // A missing scrnPath is replaced by a path derived from the screen id, so the result always
    // carries some path value.
    val screenPath = data.scrnPath ?: buildScreenPath(data.usrScrnId)
    val isLoginRequired = data.lginYn == STLbgcz.STLbgdm(byteArrayOf(-45), -552361216, 1334891953, false)
    val memberDivisions = parseMemberDivisions(data.usrDvCtt)
    val isMultiLanguageUsed = data.mlsUseYn == STLbgcz.STLbgdm(byteArrayOf(-45), -552361216, 1334891953, false)
    val fluxControlId = data.fluxCtrlgCtt
    val isUseTimeCheckRequired = data.drtmDvYn == STLbgcz.STLbgdm(byteArrayOf(-45), -552361216, 1334891953, false)
    val hasBusinessDayTime = data.bussDdYn == STLbgcz.STLbgdm(byteArrayOf(-45), -552361216, 1334891953, false)
    // A time that fails to parse becomes 0:00:00, so a bad start or end yields a range anchored at
    // midnight and not an error. The code does not check that start is before end.
    val businessDayTimeRange = parseScreenSettingTime(data.bussDdStrTm)..parseScreenSettingTime(data.bussDdEndTm)
    val hasHolidayTime = data.hldYn == STLbgcz.STLbgdm(byteArrayOf(-45), -552361216, 1334891953, false)
    val holidayTimeRange = parseScreenSettingTime(data.hldStrTm)..parseScreenSettingTime(data.hldEndTm)
    val bulletinStartDate = data.bltnStrDt
    val bulletinStartTime = data.bltnStrTm
    val bulletinEndDate = data.bltnEndDt
    val bulletinEndTime = data.bltnEndTm
    val contentTypeDataCode = data.cntsTypDatCd
    val isHanaCertRequired = data.hanaCertsMdtyYn == STLbgcz.STLbgdm(byteArrayOf(-45), -552361216, 1334891953, false)
    val isPinCertificateRequired = data.pnCertMdtyYn == STLbgcz.STLbgdm(byteArrayOf(-45), -552361216, 1334891953, false)
    // The raw guide message code is resolved through GuideMessageType.messageCodeOf. The Korean
    // and English texts are copied unchanged.
    val guideMessageType = GuideMessageType.messageCodeOf(data.gudMsgTypCd)
    val guideKoreanMessage = data.kornMsgCtt
    val guideEnglishMessage = data.engMsgCtt
    return ScreenInfo(
        screenId = screenId,
        podCode = podCode,
        screenPath = screenPath,
        isLoginRequired = isLoginRequired,
        memberDivisions = memberDivisions,
        isMultiLanguageUsed = isMultiLanguageUsed,
        fluxControlId = fluxControlId,
        isUseTimeCheckRequired = isUseTimeCheckRequired,
        hasBusinessDayTime = hasBusinessDayTime,
        businessDayTimeRange = businessDayTimeRange,
        hasHolidayTime = hasHolidayTime,
        holidayTimeRange = holidayTimeRange,
        bulletinStartDate = bulletinStartDate,
        bulletinStartTime = bulletinStartTime,
        bulletinEndDate = bulletinEndDate,
        bulletinEndTime = bulletinEndTime,
        contentTypeDataCode = contentTypeDataCode,
        isHanaCertRequired = isHanaCertRequired,
        isPinCertificateRequired = isPinCertificateRequired,
        guideMessageType = guideMessageType,
        guideKoreanMessage = guideKoreanMessage,
        guideEnglishMessage = guideEnglishMessage
    )
}

/**
 * Maps each element in order, so the output has the same size and order as the input.
 */
fun toScreenInfoList(data: List<ScreenInfoData>): List<ScreenInfo> = data.map(::toScreenInfo)

/**
 * The level is always set to 2, whatever the input holds. Only podCode and version are taken from
 * the domain object.
 */
fun toPodScreenVersionLocalData(data: PodScreenVersion): PodScreenVersionLocalData {
    return PodScreenVersionLocalData(
        podCode = data.podCode,
        version = data.version,
        level = 2
    )
}

// Builds "/<first 4 chars>/<chars 4..6>/<screen id>" from the screen id
private fun buildScreenPath(screenId: String): String {
    // Ids shorter than 6 characters return the fixed value from STLbgcz.STLbgdm, which keeps
    // substring(4, 6) from throwing. For example, "AB12CD34" gives "/AB12/CD/AB12CD34".
    if (screenId.length < 6) return STLbgcz.STLbgdm(byteArrayOf(), 979570966, -1237124636, false)
    val first4 = screenId.substring(0, 4)
    val middle2 = screenId.substring(4, 6)
    return "/$first4/$middle2/$screenId"
}

/**
 * The regex is compiled on first use and then reused by every call to parseScreenSettingTime.
 */
private val timeRegex by lazy(::createTimeRegex)

private fun createTimeRegex(): Regex {
    return Regex(STLbgcz.STLbgdo(-2106861567, 920893526, byteArrayOf(), false))
}

/**
 * matchEntire requires the whole string to match the pattern, not just a part of it. When it
 * matches, the first three groups are read as hour, minute and second with toInt. When it does not
 * match, the result is 0:00:00.
 */
private fun parseScreenSettingTime(time: String): ScreenSettingTime {
    val matchResult = timeRegex.matchEntire(time)
    return if (matchResult == null) ScreenSettingTime(0, 0, 0) else {
        matchResult.destructured.component1().toInt().let { hour ->
            matchResult.destructured.component2().toInt().let { minute ->
                matchResult.destructured.component3().toInt().let { second ->
                    ScreenSettingTime(hour, minute, second)
                }
            }
        }
    }
}

/**
 * The string is split on the separator returned by STLbgcz.STLbgdu. Blank pieces are dropped, so
 * an empty input, a trailing separator or a doubled separator adds no entries. Each remaining
 * token is normalized by MemberDivision.normalizeDivisionCode before valueOf looks it up.
 */
private fun parseMemberDivisions(divisionStr: String): List<MemberDivision> {
    return divisionStr
        .split(STLbgcz.STLbgdu(-725295290, byteArrayOf(-49), 1960462886, -1729238109, -610422510, false))
        .filter(String::isNotBlank)
        .map { MemberDivision.valueOf(MemberDivision.normalizeDivisionCode(it)) }
}

/**
 * Flattens each time range into separate start and end fields using endInclusive. Member divisions
 * are stored as their code values and the guide type as its code. fromScreenInfoLocalData reverses
 * these steps.
 */
fun toScreenInfoLocalData(screenInfo: ScreenInfo): ScreenInfoLocalData {
    return ScreenInfoLocalData(
        screenId = screenInfo.screenId,
        podCode = screenInfo.podCode,
        screenPath = screenInfo.screenPath,
        isLoginRequired = screenInfo.isLoginRequired,
        userDivisionList = screenInfo.memberDivisions.map(MemberDivision::code),
        isMultiLanguageUsed = screenInfo.isMultiLanguageUsed,
        fluxControlId = screenInfo.fluxControlId,
        isUseTimeCheckRequired = screenInfo.isUseTimeCheckRequired,
        hasBusinessDayTime = screenInfo.hasBusinessDayTime,
        businessDayStartTime = screenInfo.businessDayTimeRange.start.toScreenSettingTimeData(),
        businessDayEndTime = screenInfo.businessDayTimeRange.endInclusive.toScreenSettingTimeData(),
        hasHolidayTime = screenInfo.hasHolidayTime,
        holidayStartTime = screenInfo.holidayTimeRange.start.toScreenSettingTimeData(),
        holidayEndTime = screenInfo.holidayTimeRange.endInclusive.toScreenSettingTimeData(),
        bulletinStartDate = screenInfo.bulletinStartDate,
        bulletinStartTime = screenInfo.bulletinStartTime,
        bulletinEndDate = screenInfo.bulletinEndDate,
        bulletinEndTime = screenInfo.bulletinEndTime,
        contentTypeDataCode = screenInfo.contentTypeDataCode,
        isHanaCertRequired = screenInfo.isHanaCertRequired,
        isPinCertificateRequired = screenInfo.isPinCertificateRequired,
        guideMessageType = screenInfo.guideMessageType.code,
        guideKoreanMessage = screenInfo.guideKoreanMessage,
        guideEnglishMessage = screenInfo.guideEnglishMessage
    )
}

fun fromScreenInfoLocalData(screenInfoLocalData: ScreenInfoLocalData): ScreenInfo {
    val screenId = screenInfoLocalData.screenId
    val podCode = screenInfoLocalData.podCode
    val screenPath = screenInfoLocalData.screenPath
    val isLoginRequired = screenInfoLocalData.isLoginRequired
    // Stored codes go through the same normalizeDivisionCode and valueOf lookup used for remote
    // text, so both sources are resolved the same way.
    val memberDivisions = screenInfoLocalData.userDivisionList
        .map { MemberDivision.valueOf(MemberDivision.normalizeDivisionCode(it)) }
    val isMultiLanguageUsed = screenInfoLocalData.isMultiLanguageUsed
    val fluxControlId = screenInfoLocalData.fluxControlId
    val isUseTimeCheckRequired = screenInfoLocalData.isUseTimeCheckRequired
    val hasBusinessDayTime = screenInfoLocalData.hasBusinessDayTime
    // Rebuilds the range from the stored start and end times, reversing the split done in
    // toScreenInfoLocalData.
    val businessDayTimeRange = screenInfoLocalData.businessDayStartTime.toScreenSettingTime()..screenInfoLocalData.businessDayEndTime.toScreenSettingTime()
    val hasHolidayTime = screenInfoLocalData.hasHolidayTime
    val holidayTimeRange = screenInfoLocalData.holidayStartTime.toScreenSettingTime()..screenInfoLocalData.holidayEndTime.toScreenSettingTime()
    val bulletinStartDate = screenInfoLocalData.bulletinStartDate
    val bulletinStartTime = screenInfoLocalData.bulletinStartTime
    val bulletinEndDate = screenInfoLocalData.bulletinEndDate
    val bulletinEndTime = screenInfoLocalData.bulletinEndTime
    val contentTypeDataCode = screenInfoLocalData.contentTypeDataCode
    val isHanaCertRequired = screenInfoLocalData.isHanaCertRequired
    val isPinCertificateRequired = screenInfoLocalData.isPinCertificateRequired
    // The stored code is resolved with messageCodeOf, the same lookup toScreenInfo uses for the
    // remote code.
    val guideMessageType = GuideMessageType.messageCodeOf(screenInfoLocalData.guideMessageType)
    val guideKoreanMessage = screenInfoLocalData.guideKoreanMessage
    val guideEnglishMessage = screenInfoLocalData.guideEnglishMessage
    return ScreenInfo(
        screenId = screenId,
        podCode = podCode,
        screenPath = screenPath,
        isLoginRequired = isLoginRequired,
        memberDivisions = memberDivisions,
        isMultiLanguageUsed = isMultiLanguageUsed,
        fluxControlId = fluxControlId,
        isUseTimeCheckRequired = isUseTimeCheckRequired,
        hasBusinessDayTime = hasBusinessDayTime,
        businessDayTimeRange = businessDayTimeRange,
        hasHolidayTime = hasHolidayTime,
        holidayTimeRange = holidayTimeRange,
        bulletinStartDate = bulletinStartDate,
        bulletinStartTime = bulletinStartTime,
        bulletinEndDate = bulletinEndDate,
        bulletinEndTime = bulletinEndTime,
        contentTypeDataCode = contentTypeDataCode,
        isHanaCertRequired = isHanaCertRequired,
        isPinCertificateRequired = isPinCertificateRequired,
        guideMessageType = guideMessageType,
        guideKoreanMessage = guideKoreanMessage,
        guideEnglishMessage = guideEnglishMessage
    )
}

/**
 * Copies hour, minute and second field by field into the storage type. It is used for all four
 * range bounds in toScreenInfoLocalData.
 */
private fun ScreenSettingTime.toScreenSettingTimeData(): ScreenSettingTimeData {
    return ScreenSettingTimeData(
        hour = hour,
        minute = minute,
        second = second
    )
}

/**
 * The inverse of toScreenInfoLocalData's time conversion: it rebuilds the domain time from its
 * stored hour, minute and second.
 */
private fun ScreenSettingTimeData.toScreenSettingTime(): ScreenSettingTime {
    return ScreenSettingTime(
        hour = hour,
        minute = minute,
        second = second
    )
}
