package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * 본인확인 검증 요청
 */
@Serializable
data class VerifyIdentifyRequest(
    val phoneNumber: String,
    val walletId: String
)
