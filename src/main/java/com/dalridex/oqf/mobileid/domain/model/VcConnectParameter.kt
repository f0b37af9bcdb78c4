/*
 * Pairs a credential type code with a credential id, serializable through kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VcConnectParameter(
    val vcTypeCode: VerifiableCredentialType,
    val vcId: String
)
