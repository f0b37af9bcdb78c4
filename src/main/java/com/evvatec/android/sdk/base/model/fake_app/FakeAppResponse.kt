package com.evvatec.android.sdk.base.model.fake_app

/**
 * Fake App 동기화/검사 응답 본문. meta 는 다음 요청에 그대로 실어 보낸다.
 */
data class FakeAppResponse(
    val meta: String? = null,
    val isRefresh: Boolean = false,
    val items: List<FakeAppItem>? = null
)
