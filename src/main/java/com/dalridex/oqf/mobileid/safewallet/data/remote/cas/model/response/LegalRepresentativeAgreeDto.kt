/*
 * Carries a response of result and message codes and texts, decoded with kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * With no defaults, decoding fails when any of the four fields is missing.
 */
@Serializable
data class LegalRepresentativeAgreeDto(
    val resultCode: String,
    val resultMessage: String,
    val messageCode: String,
    val message: String
)
