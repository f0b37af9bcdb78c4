package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * CAS 응답 DTO. 모든 필드 nullable.
 */
@Serializable
data class SendCaAppLogDto(
    val resultCode: String? = null,
    val resultMessage: String? = null,
    val logId: String? = null,
    val reportYn: String? = null,
)
