/*
 * Holds six serializable values, five strings and one boolean, with no logic of its own.
 */
package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding fails if any key is missing.
 */
@Serializable
data class OneSignRegistrationCodeResponse(
    val cusNo: String,
    val berryName: String,
    val keyId: String,
    val macKey: String,
    val existSeed: Boolean,
    val scbCertKey: String
)
