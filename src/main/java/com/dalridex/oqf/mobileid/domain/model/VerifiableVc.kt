package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * 검증 가능 VC 정보
 */
@Serializable
data class VerifiableVc(
    val vcTypeCode: String,
    val vcTypeName: String
)
