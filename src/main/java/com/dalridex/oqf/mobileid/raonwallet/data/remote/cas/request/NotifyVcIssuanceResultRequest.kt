package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * VC 발급 결과 통지 API 요청.
 */
@Serializable
data class NotifyVcIssuanceResultRequest(
    val operationType: String,
    val transactionId: String,
    val walletId: String,
    val vcId: String,
    val vcTypeCode: String,
    val result: String,
    val resultCode: String?,
    val resultMessage: String?,
    val processTime: String,        // 처리 시간
)
