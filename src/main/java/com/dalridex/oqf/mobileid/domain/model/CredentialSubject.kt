/*
 * Serializable holder of privacy attributes and qualifications; either list left out becomes
 * empty.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CredentialSubject(
    val privacy: List<Attribute> = emptyList(),
    val qualifications: List<Qualification> = emptyList()
)
