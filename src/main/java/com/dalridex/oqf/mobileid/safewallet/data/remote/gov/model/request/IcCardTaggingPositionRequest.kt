package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * IC 카드 태깅 위치 요청
 */
@Serializable
data class IcCardTaggingPositionRequest(
    /** API 유형 */
    val apiType: String = STLbgcz.STLbgds(1444176193, 1730370930, 2014418598, byteArrayOf(), false),
    /** Auth Token Handle */
    val authTokenHandle: String,
    /** 트랜잭션 ID */
    val transactionId: String,
    /** 사용 폰 모델명 */
    val modelName: String,
    /** OS(APP) 타입 코드 */
    val osTypeCode: String = STLbgcz.STLbgdr(62995593, 212510108, byteArrayOf(), -75615598, false)
)
