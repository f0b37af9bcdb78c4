package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * 모바일 신분증 서비스 약관 항목.
 */
@Serializable
data class MobileIdServiceTermItem(
    val code: String,
    val order: String,
    val title: String,
    val content: String,
    val optionYn: String,
    val categoryCode: String,
    val version: String,
    val infoYn: String? = null,
)
