/*
 * Serializable record of one service term, with every field held as a string.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response

import kotlinx.serialization.Serializable

/**
 * Only infoYn may be missing from the input, and it then decodes as null.
 */
@Serializable
data class ServiceTerm(
    val code: String,
    val order: String,
    val title: String,
    val content: String,
    val optionYn: String,
    val categoryCode: String,
    val version: String,
    val infoYn: String? = null,
)
