/*
 * Holds three string fields for a terms agreement, serializable through kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class TermsAndConditionsData(
    val code: String,
    val agreeYn: String,
    val caAppId: String,
)
