package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * 자격증명 요약 정보
 *
 * - referent: 자격증명 참조 ID
 * - schemaId: 스키마 ID
 * - credentialDefinitionId: 자격증명 정의 ID
 */
@Serializable
data class CredentialInfo(
    val referent: String,
    val schemaId: String,
    val credentialDefinitionId: String
)
