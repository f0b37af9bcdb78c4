package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

/**
 * 얼굴인증 액세스 토큰 API Response 데이터 모델
 */
@Serializable
class FaceAccessTokenDto(
    val result: String?,

    val didCas: String?,

    val encFaceAccessToken: String? = null
)
