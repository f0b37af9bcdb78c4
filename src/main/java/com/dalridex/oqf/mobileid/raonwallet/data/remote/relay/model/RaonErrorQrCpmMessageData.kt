/*
 * Serializable error payload pairing a transaction code, error code and error message with a
 * message value.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Only message has a default, so decoding fails unless the other three fields are present.
 */
@Serializable
data class RaonErrorQrCpmMessageData(
    val message: String = StringDecoder.decodeString(-188861394, byteArrayOf(), -1285087984, 1214798112, false),
    val transactionCode: String,
    val errorCode: String,
    val errorMessage: String
)
