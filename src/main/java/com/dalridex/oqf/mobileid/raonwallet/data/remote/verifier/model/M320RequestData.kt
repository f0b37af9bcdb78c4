/*
 * Serializable request payload with type, version and transaction code; command and request
 * default to strings that StringDecoder decodes at construction.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * With default Json settings, command and request are left out of the encoded output while they
 * equal their defaults.
 */
@Serializable
data class M320RequestData(
    val type: String,
    val version: String,
    val command: String = StringDecoder.decodeStringB(-1739458846, 2115945875, byteArrayOf(), 87825915, false),
    val transactionCode: String,
    val request: String = StringDecoder.decodeStringB(-897038797, -581741034, byteArrayOf(), -1615030364, false)
)
