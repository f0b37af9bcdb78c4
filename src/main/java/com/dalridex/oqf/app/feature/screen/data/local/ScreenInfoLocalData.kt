package com.dalridex.oqf.app.feature.screen.data.local

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * 화면 정보 로컬 데이터
 * 
 * 화면별 메타데이터 및 설정 정보를 담는 Local Data입니다.
 * 로그인 필요 여부, 이용시간 제한, 공지사항 등 화면 제어에 필요한 정보를 포함합니다.
 */
@Serializable
data class ScreenInfoLocalData(
    val screenId: String,
    val podCode: String,
    val screenPath: String,
    val isLoginRequired: Boolean,
    val userDivisionList: List<String>,
    val isMultiLanguageUsed: Boolean,
    val fluxControlId: String,
    val isUseTimeCheckRequired: Boolean,
    val hasBusinessDayTime: Boolean,
    val businessDayStartTime: ScreenSettingTimeData,
    val businessDayEndTime: ScreenSettingTimeData,
    val hasHolidayTime: Boolean,
    val holidayStartTime: ScreenSettingTimeData,
    val holidayEndTime: ScreenSettingTimeData,
    val bulletinStartDate: String = StringDecoder.decode(2036624343, 717741175, byteArrayOf(), -1501004663, -1818843768, false),
    val bulletinStartTime: String = StringDecoder.decode(2036624343, 717741175, byteArrayOf(), -1501004663, -1818843768, false),
    val bulletinEndDate: String = StringDecoder.decode(2036624343, 717741175, byteArrayOf(), -1501004663, -1818843768, false),
    val bulletinEndTime: String = StringDecoder.decode(2036624343, 717741175, byteArrayOf(), -1501004663, -1818843768, false),
    val contentTypeDataCode: String,
    val isHanaCertRequired: Boolean,
    val isPinCertificateRequired: Boolean,
    val guideMessageType: String,
    val guideKoreanMessage: String,
    val guideEnglishMessage: String
)
