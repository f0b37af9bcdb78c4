package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * 인증 토큰 데이터 모델
 *
 * 데이터 구성:
 * - transactionId: 트랜잭션 ID
 * - encAuthToken: 암호화된 인증 토큰
 * - issueProcessYn: 발급 프로세스 여부
 */
@Serializable
data class AuthTokenData(
    val transactionId: String,
    val encAuthToken: String,
    val issueProcessYn: String,
)
