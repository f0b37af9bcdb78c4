/*
 * Holds a credential subject's privacy attributes and qualifications for kotlinx serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * Both lists have defaults, so missing fields decode as empty lists.
 */
@Serializable
internal data class CredentialSubjectData(
    val privacy: List<AttributeData> = emptyList(),
    val qualifications: List<QualificationData> = emptyList(),
)
