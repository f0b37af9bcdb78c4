package com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay

import kotlinx.serialization.Serializable

/**
 * Join 대기 메시지 바디입니다.
 *
 * @property message 메시지
 * @property transactionCode 트랜잭션 코드
 * @property host 호스트
 * @property proxyType 프록시 타입
 */
@Serializable
data class WaitJoinMessageData(
    val message: String,
    val transactionCode: String,
    val host: String?,
    val proxyType: String?,
)
