/*
 * Models identity credential types as a serializable sealed hierarchy, here with a foreign
 * resident registration variant.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identity VC 발급 타입 응답 모델
 */

@Serializable
sealed class IdentityVcType {

    @Serializable
    data class ForeignResidentRegistration(
        @SerialName("@language") val language: String? = null,
        val id: String? = null,
        val credentialSubject: CredentialSubject,
        val encoding: String? = null,
    ) : IdentityVcType()
}
