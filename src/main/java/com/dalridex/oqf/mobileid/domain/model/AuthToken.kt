/*
 * Holds an authentication token's fields as strings that kotlinx.serialization can encode and
 * decode.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding throws when any property is missing.
 */
@Serializable
data class AuthToken(
    val caAppId: String,
    val expirationTime: String,
    val nonce: String,
    val purpose: String,
    val signedAuthToken: String,
    val walletId: String,
    val authTokenHandle: String,
    val transactionId: String,
    val issueProcessYn: String
)
