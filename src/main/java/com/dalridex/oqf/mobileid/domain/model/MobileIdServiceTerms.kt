package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Mobile ID 약관 동의 내용
 */
@Serializable
data class MobileIdServiceTerms(
    val transactionId: String,
    val serviceTerms: List<MobileIdServiceTermItem>,
)
