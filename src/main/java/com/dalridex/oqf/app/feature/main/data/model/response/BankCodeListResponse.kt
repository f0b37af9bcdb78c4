package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * 은행코드 집합 aggregate 응답
 *
 * 여러 코드 목록을 하나의 응답 객체로 묶어 전달합니다.
 * 응답에 없는 목록은 빈 목록이 됩니다.
 */
@Serializable
data class BankCodeListResponse(
    val bnkCdList: List<CodeItemResponse> = emptyList(),
    val sctcoCdList: List<CodeItemResponse> = emptyList(),
    val nrstRcvBnkCdList: List<CodeItemResponse> = emptyList(),
    val opbkForBnkCdList: List<CodeItemResponse> = emptyList(),
    val opbkForSctcoCdList: List<CodeItemResponse> = emptyList(),
    val nrstRcvBnkNBnkCdList: List<CodeItemResponse> = emptyList(),
    val ictCodeList: List<CodeItemResponse> = emptyList(),
)
