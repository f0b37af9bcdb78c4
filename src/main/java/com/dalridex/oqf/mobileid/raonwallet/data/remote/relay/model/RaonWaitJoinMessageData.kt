package com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model

import kotlinx.serialization.Serializable

/**
 * Relay 대기 참여(wait join) 메시지 데이터. 모든 필드는 직렬화 시 필수이다.
 *
 * @property message 메시지 본문.
 * @property transactionCode 거래 코드.
 * @property host 호스트(없을 수 있음).
 * @property proxyType 프록시 유형(없을 수 있음).
 */
@Serializable
data class RaonWaitJoinMessageData(
    val message: String,
    val transactionCode: String,
    val host: String?,
    val proxyType: String?,
)
