/*
 * Carries a result code, optional message, transaction ID and service term items, serializable
 * with kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * VcIssuanceTermsItem must also be serializable for this generated serializer to compile.
 */
@Serializable
data class VcIssuanceTerms(
    val resultCode: Int,
    val resultMessage: String?,
    val transactionId: String,
    val serviceTerms: List<VcIssuanceTermsItem>
)
