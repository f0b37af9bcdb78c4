package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * VP Submit Key 갱신을 요청하기 위한 DTO
 */
@Serializable
data class RefreshVpSubmissionKeyRequest(
    val walletId: String,
    val vpSubmitKey: String? = null // 선택 항목, 기본값은 null
)
