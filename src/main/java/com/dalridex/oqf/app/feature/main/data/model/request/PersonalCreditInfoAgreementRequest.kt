package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable

/**
 * 개인신용정보 제공동의서 요청 DTO
 */
@Serializable
data class PersonalCreditInfoAgreementRequest(

    // 정보동의구분코드
    val infoAgrmDvCd: String,
)
