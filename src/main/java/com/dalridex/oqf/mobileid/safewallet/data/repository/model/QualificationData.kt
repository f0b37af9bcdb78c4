/*
 * Serializable holder pairing an assertion code string with a list of AttributeData.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class QualificationData(
    val assertionCode: String,
    val privacy: List<AttributeData>,
)
