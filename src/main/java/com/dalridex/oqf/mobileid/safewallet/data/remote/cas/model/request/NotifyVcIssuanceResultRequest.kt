/*
 * Carries six string fields that kotlinx.serialization turns into one request body object.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any field is missing.
 */
@Serializable
data class NotifyVcIssuanceResultRequest(
    val operationType: String,
    val transactionId: String,
    val walletId: String,
    val vcId: String,
    val vcTypeCode: String,
    val processTime: String
)
