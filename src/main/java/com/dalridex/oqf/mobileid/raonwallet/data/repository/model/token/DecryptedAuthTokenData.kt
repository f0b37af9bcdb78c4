package com.dalridex.oqf.mobileid.raonwallet.data.repository.model.token

import kotlinx.serialization.Serializable

/**
 * 암호화된 인증 토큰을 복호화한 후의 데이터 모델입니다.
 */
@Serializable
data class DecryptedAuthTokenData(
    val caAppId: String,
    val expirationTime: String,
    val nonce: String,
    val purpose: String,
    val signedAuthToken: String?,
    val walletId: String
)
