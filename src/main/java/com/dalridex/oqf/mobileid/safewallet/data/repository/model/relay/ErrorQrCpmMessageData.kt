/*
 * Holds a serializable error payload that pairs a transaction code with an error code and error
 * message.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Only message has a default, so decoding needs the other three fields present.
 */
@Serializable
data class ErrorQrCpmMessageData(
    val message: String = STLbgcz.STLbgdn(-1576893396, byteArrayOf(), -1464350635, false),

    val transactionCode: String,

    val errorCode: String,
    val errorMessage: String
)
