/*
 * Serializable pairing of a term code with its agreement value, both kept as strings.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized field keys.
 */
@Serializable
data class VcIssuanceTermAgreeItem(
    val code: String,
    val agreeYn: String,
)
