package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * 지원 VC 유형 항목. 전체 메타데이터를 담는 VcMeta 또는 유형 정보만 담는 VcEmptyMeta.
 */
@Serializable
sealed class SupportVcType {
    /** VC 메타데이터 */
    @Serializable
    data class VcMeta(
        val vcId: String,
        val vcTypeNames: String,
        val vcTypeNumber: Int,
        val vcTypeDescription: String? = null,
        val expireDate: String,
        val isBound: Boolean,
        val referenceCount: Int,
        val vcStatusCode: Int,
        val vcStatusUpdateSuccess: Boolean? = null
    ) : SupportVcType()

    /** VC 유형 번호와 설명만 있는 간소 항목 */
    @Serializable
    data class VcEmptyMeta(
        val vcTypeNumber: Int,
        val vcTypeDescription: String? = null
    ) : SupportVcType()
}
