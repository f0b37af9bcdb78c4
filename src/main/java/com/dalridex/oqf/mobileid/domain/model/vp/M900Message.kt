package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

/**
 * VP 영역 오류 응답 모델(M900 Message)
 *
 * @property type 메시지 타입
 * @property version 버전 정보
 * @property command 명령어
 * @property transactionCode 거래 코드
 * @property errorCode 에러 코드
 * @property errorMessage 에러 메시지
 */
@Serializable
data class M900Message(
    val type: String,
    val version: String,
    val command: String,
    val transactionCode: String,
    val errorCode: String,
    val errorMessage: String,
)
