/*
 * Pairs a message string with a transaction code for kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay

import kotlinx.serialization.Serializable

/**
 * Decoding needs both fields as non-null strings, since neither has a default.
 */
@Serializable
data class AckMessageData(
    val message: String,
    val transactionCode: String
)
