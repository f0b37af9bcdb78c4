package com.dalridex.oqf.hanaface.data.remote.model

import kotlinx.serialization.Serializable

/**
 * 얼굴 인증 등록 요청 (서버 DTO)
 *
 * @property faceData 얼굴 데이터
 */
@Serializable
data class RegisterFaceCertRequest(
    val faceData: String
)
