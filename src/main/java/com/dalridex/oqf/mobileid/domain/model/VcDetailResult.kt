package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * VC 상세 결과.
 *
 * @param identityVcType VC 유형 ([IdentityVcType])
 * @param moreInfo       추가 정보. 해당 없으면 null.
 * @param childVcTypes   하위 VC 유형 목록. 없으면 빈 리스트.
 */
@Serializable
data class VcDetailResult (
    val identityVcType: IdentityVcType,
    val moreInfo: MoreInfo? = null,
    val childVcTypes: List<IdentityVcType> = emptyList(),
)
