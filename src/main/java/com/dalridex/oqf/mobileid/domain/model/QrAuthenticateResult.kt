package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * QR 인증 결과 데이터
 */
@Serializable
data class QrAuthenticateResult(
    val command: String,
    val transactionId: String,
    val resultCode: String? = null,
    val resultMessage: String? = null
)
