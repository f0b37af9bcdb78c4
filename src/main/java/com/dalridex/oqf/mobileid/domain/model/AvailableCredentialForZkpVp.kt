/*
 * Serializable value class grouping a name, an optional property type and value, and
 * CredentialInfo entries.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AvailableCredentialForZkpVp(
    val name: String,
    val propertyType: String?,
    val propertyValue: String?,
    val credentialInfo: List<CredentialInfo>,
)
