/*
 * Holds a decoded response with a result code and message, a transaction id, an encrypted value
 * with its initial vector, and a command.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * Only resultMessage lacks a default, so decoding fails by default when that key is missing, while
 * the other absent keys become null.
 */
@Serializable
data class RealNameVerificationDto(
    val resultCode: String? = null,
    val resultMessage: String?,
    val transactionId: String? = null,
    val encryptedCi: String? = null,
    val secretInitialVector: String? = null,
    val command: String? = null
)
