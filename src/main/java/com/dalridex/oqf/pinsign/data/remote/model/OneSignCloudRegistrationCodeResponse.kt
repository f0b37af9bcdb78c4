package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable

/**
 * OneSign 클라우드 등록 코드 응답 모델
 */
@Serializable
data class OneSignCloudRegistrationCodeResponse(
    val berryName: String,
    val keyId: String,
    val macKey: String,
    val scBCertKey: String
)
