package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

// 단말에 등록된 CA 정보(패키지명, CA명)
@Serializable
data class CaType (
    val packageName: String?,
    val caName: String?
)
