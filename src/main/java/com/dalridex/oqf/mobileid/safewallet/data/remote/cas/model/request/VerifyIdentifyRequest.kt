/*
 * Serializable request body pairing a phone number with a wallet identifier.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable

/**
 * The property names become the encoded field names unless a serializer configuration renames
 * them.
 */
@Serializable
data class VerifyIdentifyRequest(
    val phoneNumber: String,
    val walletId: String
)
