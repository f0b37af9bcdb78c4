/*
 * Holds a result as four non-null strings that kotlinx.serialization can encode and decode.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the four keys is missing.
 */
@Serializable
data class LegalRepresentativeAgreeResult(
    val resultCode: String,
    val resultMessage: String,
    val messageCode: String,
    val message: String
)
