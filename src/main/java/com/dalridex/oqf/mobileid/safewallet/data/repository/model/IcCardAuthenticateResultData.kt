/*
 * Serializable record holding a command and transaction id, plus nullable failure, retry-count and
 * result fields.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * Only credentialOffer has a default, so decoding succeeds when that key is absent.
 */
@Serializable
data class IcCardAuthenticateResultData(
    val command: String,
    val transactionId: String,
    val failCause: String?,
    val remainingTry: Int?,
    val resultCode: Int?,
    val credentialOffer: String? = null
)
