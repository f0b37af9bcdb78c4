/*
 * Holds a name plus a legal representative's name and phone number; kotlinx.serialization uses the
 * property names as the serialized keys.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LegalRepresentativeAgreeRequestMessage(
    val name: String,
    val legalRepresentativeName: String,
    val legalRepresentativePhoneNumber: String,
)
