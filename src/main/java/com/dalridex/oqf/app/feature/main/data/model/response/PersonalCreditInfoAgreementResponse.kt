package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * 동의 방식과 정보제공 항목 [PersonalCreditInfoItemResponse] 여러 개를 담은 리스트를 함께 담는 응답 클래스
 */
@Serializable
data class PersonalCreditInfoAgreementResponse(
    val infoAgrmDvCd: String,  // 동의 방식
    val psnlCrdtInfoOffrAgrmListNcnt: Int,  // 동의 리스트 건수
    val psnlCrdtInfoOffrAgrmList: List<PersonalCreditInfoItemResponse>  // 동의 리스트
)
