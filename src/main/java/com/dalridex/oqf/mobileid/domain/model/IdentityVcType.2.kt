/*
 * Defines identity credential kinds as a sealed, serializable hierarchy so each subclass can be
 * encoded and decoded polymorphically.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class IdentityVcType {

    @Serializable
    class DisabilityCertificate : IdentityVcType()

    /**
     * Only credentialSubject is required when decoding; the "@"-prefixed keys fall back to null
     * when absent.
     */
    @Serializable
    data class DriverLicense(
        @SerialName("@language") val language: String? = null,
        @SerialName("@id") val id: String? = null,
        @SerialName("credentialSubject") val credentialSubject: CredentialSubject,
        @SerialName("@encoding") val encoding: String? = null
    ) : IdentityVcType() // 주요 필드 모델링
}
