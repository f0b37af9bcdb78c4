package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * 얼굴 인증 결과 모델
 */
@Serializable
data class FaceAuthenticateResult(
    val resultCode: String?,
    val resultMessage: String?,
    val transactionId: String,
    val command: String,
    val faceRegisterVcParamsResult: String? = null
)
