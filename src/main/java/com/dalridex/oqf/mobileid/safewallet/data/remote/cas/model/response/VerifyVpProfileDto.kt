package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

// JSON 응답으로 받은 데이터를 매핑하는 DTO
@Serializable
data class VerifyVpProfileDto(
    val authCode: String,
    val m200: VpRequestMessageDto
)
