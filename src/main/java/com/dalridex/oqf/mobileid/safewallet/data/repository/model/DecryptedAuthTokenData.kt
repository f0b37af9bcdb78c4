/*
 * Carries the fields of a decrypted auth token, with signedAuthToken the only nullable field.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates a serializer keyed by these property names.
 */
@Serializable
data class DecryptedAuthTokenData(
    val caAppId: String,
    val expirationTime: String,
    val nonce: String,
    val purpose: String,
    val signedAuthToken: String?,
    val walletId: String,
)
