package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable

/**
 * 서명용 난수 조회 응답
 */
@Serializable
data class OneSignNonceResponse(
    val scrtRnum: String,        // 서명용 난수
    val scBCertKey: String,
)
