package com.evvatec.android.sdk.base.model

/**
 * 서버 공통 응답. errorCode 0 이 성공이며 data 에 본문이 담긴다. 모든 필드에 기본값이 있다.
 */
data class BaseResponse<T>(
    val errorCode: Int = 0,
    val requestId: String = "",
    val message: String? = null,
    val success: Boolean? = null,
    val title: String? = null,
    val data: T? = null
)
