/*
 * Immutable kotlinx-serializable value holding a message string and a transaction code.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model

import kotlinx.serialization.Serializable

@Serializable
data class RaonAckMessageData(
    val message: String,
    val transactionCode: String,
)
