package com.evvatec.android.sdk.base.model.remote_app

/**
 * 원격 제어 앱 검사 응답 본문. Fake App 응답과 같은 모양으로 meta 와 탐지 항목을 담는다.
 */
data class RemoteAppResponse(
    val meta: String? = null,
    val items: List<RemoteAppResultV2>? = null
)
