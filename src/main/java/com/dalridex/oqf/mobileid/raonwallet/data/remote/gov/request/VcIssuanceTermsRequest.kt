package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * VC발급약관조회 요청
 */
@Serializable
data class VcIssuanceTermsRequest(
    val apiType: String = StringDecoder.decodeString(
        -1421539038,
        570700462,
        byteArrayOf(),
        false
    ),
    val authTokenHandle: String, // 접근토큰핸들
    val transactionId: String, // 트랜잭션ID
    val vcTypeCode: String, // VC유형코드
    val languageCode: String, // 언어코드
    val crossIssueYn: String? = null // 교차발급여부
)
