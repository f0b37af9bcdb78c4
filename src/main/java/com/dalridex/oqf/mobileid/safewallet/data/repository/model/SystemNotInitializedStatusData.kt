package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

// 시스템 초기화 안됐을 때 응답
@Serializable
data class SystemNotInitializedStatusData(
    val reason: String?,
    val suggestion: String?,
    val message: String?
)
