/*
 * Holds the outcome of an IC card authentication as a value that kotlinx.serialization can encode
 * and decode.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Only credentialOffer has a default, so with default decoding settings it alone may be absent
 * from the input.
 */
@Serializable
data class IcCardAuthenticateResult(
    val command: String,
    val transactionId: String,
    val failCause: String?,
    val remainingTry: Int?,
    val resultCode: Int?,
    val credentialOffer: String? = null
)
