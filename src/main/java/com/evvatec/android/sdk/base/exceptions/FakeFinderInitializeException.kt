package com.evvatec.android.sdk.base.exceptions

/**
 * FakeFinder 초기화 또는 내부 저장소 사용 실패. errorCode 로 원인을 구분한다(예: 107 DB 없음).
 */
class FakeFinderInitializeException(val errorCode: Int) : Exception("FakeFinder initialize error: $errorCode")
