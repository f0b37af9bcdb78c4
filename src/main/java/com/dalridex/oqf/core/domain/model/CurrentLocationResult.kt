package com.dalridex.oqf.core.domain.model

/**
 * 현재 위치 조회 결과.
 *
 * 성공 이외의 값은 모두 위치를 얻지 못한 이유를 구분한다.
 */
sealed class CurrentLocationResult {

    /** 현재 위치 수신 성공. */
    data class Success(val location: GeoLocation) : CurrentLocationResult()

    /** 위치 권한이 없어 좌표를 수신하지 못함. */
    data object NoPermission : CurrentLocationResult()

    /** 타임아웃 내에 위치 수신 실패. */
    data object Timeout : CurrentLocationResult()

    /** 디바이스 위치 서비스가 꺼져 있음. */
    data object LocationDisabled : CurrentLocationResult()
}
