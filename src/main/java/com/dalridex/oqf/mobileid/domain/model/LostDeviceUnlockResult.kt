package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LostDeviceUnlockResult(
    val command: String,
    val resultCode: Int,                   // 결과 코드
    val resultMessage: String?,            // 결과 메시지
    val statementDateTime: String?,
    val information: String?,              // 정보
    val informationDetail: String?,        // 정보 상세
    val ip: String?                        // IP 주소
)
