/*
 * Declares serializable identity credential kinds as a sealed hierarchy with one
 * resident-registration case.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class IdentityVcType {
    /**
     * Only credentialSubject is required; the other fields default to null when they are missing
     * from decoded input.
     */
    @Serializable
    data class ResidentRegistration(
        val language: String? = null,
        val id: String? = null,
        val credentialSubject: CredentialSubject,
        val encoding: String? = null,
    ) : IdentityVcType()

}
