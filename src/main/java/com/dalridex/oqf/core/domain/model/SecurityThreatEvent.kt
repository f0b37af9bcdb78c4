package com.dalridex.oqf.core.domain.model

/**
 * Sealed, so a `when` without else must cover every subtype; adding one breaks such exhaustive
 * checks at compile time.
 */
sealed class SecurityThreatEvent {

    /**FakeFinder 경고*/
    // FakeFinder 악성앱 목록
    data class FakeFinderMalwareDetected(val malwareInfoDataList: List<MalwareInfoData>) :
        SecurityThreatEvent()

    // FakeFinder 앱흉내 악성정보 탐지시 전달
    data class FakeFinderFraudAppDetected(val fraudAppInfoData: FraudAppInfoData) :
        SecurityThreatEvent()

    // Remote Control 모듈 전달
    data class FakeFinderRemoteAppDetected(val remoteAppList: List<RemoteAppInfoData>) :
        SecurityThreatEvent()

    // FakeFinder 사외 제공 에러코드 전달
    data class FakeFinderModuleError(val errorCode: Int) : SecurityThreatEvent()


    /**V3 경고*/
    // V3 악성코드 탐지
    data class V3MobilePlusMalwareDetected(val malwareInfoDataList: List<MalwareInfoData>) :
        SecurityThreatEvent()

    // V3 미설치
    data object V3MobilePlusNotInstall : SecurityThreatEvent()

    // V3 미작동
    data object V3MobilePlusNotUsable : SecurityThreatEvent()

    /**TelsaRix 엔진 경고 */
    //TelsaRix 엔진 정상
    data object TelsaRixMobileEngineSecure : SecurityThreatEvent()

    // TelsaRix 엔진 알 수 없는 오류
    data object TelsaRixMobileEngineUnknownError : SecurityThreatEvent()

    //TelsaRix 엔진 악성코드 탐지
    data class TelsaRixMobileEngineVirusDetected(val malwareInfoDataList: List<MalwareInfoData>) :
        SecurityThreatEvent()

    //AppSuit
    data class AppSuitEvent(
        val type: Int
    ) : SecurityThreatEvent()
}
