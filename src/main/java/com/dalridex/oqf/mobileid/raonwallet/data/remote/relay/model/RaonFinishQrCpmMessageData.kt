/*
 * Serializable payload pairing a message with a transaction code; only the code must be supplied.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * When decoding, a missing message field falls back to the decoded default string.
 */
@Serializable
data class  RaonFinishQrCpmMessageData(
    val message: String = StringDecoder.decode(byteArrayOf(), 366489143, -1776633355, false),
    val transactionCode: String // 거래 코드
)
