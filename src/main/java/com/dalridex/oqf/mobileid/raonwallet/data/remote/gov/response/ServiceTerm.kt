package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable

/**
 * 약관 항목을 담은 객체
 */
@Serializable
data class ServiceTerm(

    /**
     * 약관 고유 코드
     */
    val code: String,

    /**
     * 약관 순번
     */
    val order: String,

    /**
     * 약관 이름
     */
    val title: String,

    /**
     * 약관 내용
     */
    val content: String,

    /**
     * 선택 여부
     */
    val optionYn: String,

    /**
     * 유형 구분코드
     */
    val categoryCode: String,

    /**
     * 버전
     */
    val version: String,

    /**
     * 개인정보제공 및 활용동의
     */
    val infoYn: String? = null,
)
