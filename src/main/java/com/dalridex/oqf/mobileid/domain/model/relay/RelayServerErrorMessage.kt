package com.dalridex.oqf.mobileid.domain.model.relay

import kotlinx.serialization.Serializable

/**
 * 릴레이 서버가 보낸 응답 에러 메시지
 *
 * @property message 메시지
 * @property transactionCode 트랜잭션 코드
 * @property errorCode 에러 메시지 코드
 * @property errorMessage 에러 메시지 내용 텍스트
 */
@Serializable
data class RelayServerErrorMessage(
    val message: String,
    val transactionCode: String,
    val errorCode: String,
    val errorMessage: String,
)
