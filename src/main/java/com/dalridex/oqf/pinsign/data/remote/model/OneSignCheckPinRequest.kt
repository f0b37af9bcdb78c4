package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable

/**
 * 비밀번호(PIN) 확인 요청 DTO.
 */
@Serializable
data class OneSignCheckPinRequest(
    val pinNo: String,
    val pinNoCnfm: String
)
