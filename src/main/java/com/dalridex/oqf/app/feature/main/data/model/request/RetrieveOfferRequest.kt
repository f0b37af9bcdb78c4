package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable

/**
 * 혜택 조회 요청 데이터 클래스
 *
 * @property mktgPlfmTkn 마케팅 플랫폼 토큰
 * @property fldId 필드 식별자 그룹
 * @property unqId 고유 식별자
 * @property custNo 고객번호
 */
@Serializable
data class RetrieveOfferRequest(
    val mktgPlfmTkn: String,
    val fldId: OfferFieldIdGroup,
    val unqId: String,
    val custNo: String,
)
