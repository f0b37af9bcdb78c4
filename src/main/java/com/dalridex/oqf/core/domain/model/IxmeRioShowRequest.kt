package com.dalridex.oqf.core.domain.model

/**
 * IxmeRio 호출 요청.
 * - 모든 문자열 값은 non-null
 */
data class IxmeRioShowRequest(
    val jwt: String,
    val campaignKey: String,
    val shareUrl: String,
    val isPipStart: Boolean,
    val isPipStartURL: String,
)
