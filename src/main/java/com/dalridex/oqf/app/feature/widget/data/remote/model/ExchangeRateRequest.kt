package com.dalridex.oqf.app.feature.widget.data.remote.model

import kotlinx.serialization.Serializable

/**
 * 환율 조회 요청
 */
@Serializable
data class ExchangeRateRequest(
    val custNo: String,    // 고객번호
    val curCd: String,     // 조회 통화코드
    val bascDt: String,    // 기준일자
    val fxEvntNo: String,  // FX이벤트번호
    val otKndCurCd: String,// 타종 통화코드
    val trscDvCd: String,  // 거래구분코드
)
