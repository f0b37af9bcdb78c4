package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * 발급자 서비스 상태 전달 요청 DTO.
 *
 * apiType은 생략 시 기본값으로 채워지고, vcTypeCode는 생략 가능하다.
 *
 * @param apiType 인증 방식 식별자
 * @param authTokenHandle 발급자 CAS 인증 토큰
 * @param transactionId 거래 식별 번호
 * @param errorType 오류 구분 코드
 * @param vcTypeCode VC 유형 코드
 */
@Serializable
data class IssuerServicesStatusRequest(
    val apiType: String = StringDecoder.decodeStringB(
        byteArrayOf(),
        1335433788, 1341723382, 78035171, false
    ),
    val authTokenHandle: String,
    val transactionId: String,
    val errorType: String,
    val vcTypeCode: String? = null
)
