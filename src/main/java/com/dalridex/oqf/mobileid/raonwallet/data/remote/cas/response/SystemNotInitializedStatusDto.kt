package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

/**
 * 시스템 미초기화 상태를 알려주는 응답 DTO.
 */
@Serializable
data class SystemNotInitializedStatusDto(
    val reason: String?,
    val suggestion: String?,
    val message: String?,
)
