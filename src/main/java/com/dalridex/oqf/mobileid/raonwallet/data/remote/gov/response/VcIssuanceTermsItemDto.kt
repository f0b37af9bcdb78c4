/*
 * Holds one issuance terms item as plain strings; only infoYn is optional.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field other than infoYn, which defaults to null, is missing.
 */
@Serializable
internal data class VcIssuanceTermsItemDto(
    val code: String,
    val order: String,
    val title: String,
    val content: String,
    val optionYn: String,
    val categoryCode: String,
    val version: String,
    val infoYn: String? = null,
)
