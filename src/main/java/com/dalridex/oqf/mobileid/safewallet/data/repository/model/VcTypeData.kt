package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * VC 타입 데이터 클래스
 */
@Serializable
data class VcTypeData(
    val vcTypeCode: String?,
    val vcTypeName: String?
)
