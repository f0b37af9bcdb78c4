package com.dalridex.oqf.core.domain.model

/**
 * 화면 정보 엔티티
 *
 * @property screenId 화면 ID
 * @property podCode pod 코드
 * @property screenPath 화면 경로 (URL)
 * @property isLoginRequired 로그인 필수 여부
 * @property userDivisionList 사용자 구분 목록
 * @property isMultiLanguageUsed 다국어 사용 여부
 * @property fluxControlId 업무 기준 ID
 * @property isUseTimeCheckRequired 시작-종료 시간 사용 여부
 * @property hasBusinessDaySettingTime 영업일 사용자 설정 시간 보유 여부
 * @property businessDayTimeRange 영업일 사용자 설정 시간
 * @property hasHolidaySettingTime 휴일 사용자 설정 시간 보유 여부
 * @property holidayTimeRange 휴일 사용자 설정 시간
 * @property bulletinStartDate 시작일자
 * @property bulletinStartTime 시작시간
 * @property bulletinEndDate 종료일자
 * @property bulletinEndTime 종료시간
 * @property contentTypeDataCode 여닫기 패턴 코드
 * @property isHanaCertRequired 공동인증서 필수 여부
 * @property isPinCertificateRequired 핀인증서 필수 여부
 * @property guideMessageType 안내 메시지 구분
 * @property guideKoreanMessage 안내 메시지 - 한국어
 * @property guideEnglishMessage 안내 메시지 - 영어
 */
data class ScreenInfo(
    val screenId: String,
    val podCode: String,
    val screenPath: String,
    val isLoginRequired: Boolean,
    val userDivisionList: List<MemberDivision>,
    val isMultiLanguageUsed: Boolean,
    val fluxControlId: String,
    @Deprecated(message = "guideMessageType 으로 대체")
    val isUseTimeCheckRequired: Boolean,
    val hasBusinessDaySettingTime: Boolean,
    val businessDayTimeRange: ClosedRange<ScreenSettingTime>,
    val hasHolidaySettingTime: Boolean,
    val holidayTimeRange: ClosedRange<ScreenSettingTime>,
    val bulletinStartDate: String,
    val bulletinStartTime: String,
    val bulletinEndDate: String,
    val bulletinEndTime: String,
    val contentTypeDataCode: String,
    val isHanaCertRequired: Boolean,
    val isPinCertificateRequired: Boolean,
    val guideMessageType: GuideMessageType,
    val guideKoreanMessage: String,
    val guideEnglishMessage: String,
) {

    /**
     * Uses only the first 4 characters of podCode, or all of it when shorter, and adds no
     * separator before screenPath. For example, podCode "ABCDEF" and screenPath "/main" give
     * "/ABCD/main", while screenPath "main" would give "/ABCDmain".
     */
    val urlPath: String get() = "/" + podCode.take(4) + screenPath
}

/**
 * 화면 정보 검색 쿼리
 */
sealed interface ScreenInfoSearchQuery {
    /**
     * Because the interface is sealed, a `when` over a query without an else branch must cover
     * both lookup kinds. A new kind breaks such call sites at compile time.
     */
    data class ByScreenId(val screenId: String) : ScreenInfoSearchQuery
    /**
     * Matches by the stored screenPath, which has no pod prefix, not by urlPath.
     */
    data class ByScreenPath(val screenPath: String) : ScreenInfoSearchQuery
}
