/*
 * Immutable holder of five proof strings, encoded and decoded by kotlinx serialization.
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent.
 */
@Serializable
data class Proof (
    val created : String,
    val creator : String,
    val nonce : String,
    val signatureValue : String,
    val type : String

)
