package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * 트랜잭션 요청 DTO
 */
@Serializable
data class HanaGroupTransactionRequest(
    val externalInstitutionCodeName: String
)
