package com.evvatec.android.sdk.base.model.fake_app

/**
 * 무결성 검사 요청에 싣는 저장된 패키지 항목. result 는 FakeAppResultStatus 의 이름이다.
 */
data class MstAppItem(
    val packageId: String,
    val result: String,
    val installedTime: Long,
    val updatedTime: Long,
    val installer: String?
)
