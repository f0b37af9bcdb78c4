/*
 * Holds one issuance terms entry as serializable data.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when a field without a default is missing; an absent infoYn becomes null.
 */
@Serializable
data class VcIssuanceTermsItem(
    val code: String,
    val order: String,
    val title: String,
    val content: String,
    val optionYn: String,
    val categoryCode: String,
    val version: String,
    val infoYn: String? = null
)
