/*
 * Holds a relay message payload of type, version and message strings, whose defaults are computed
 * by StringDecoder calls each time an instance is built.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * During decoding, kotlinx.serialization fills any field missing from the input with its default.
 */
@Serializable
data class RaonStartQrCpmMessageData(
    val type: String = StringDecoder.decodeSplitKeys(2002490849, byteArrayOf(), 92998814, false),
    val version: String = StringDecoder.decodeFourKeys(571882015, 1348877805, byteArrayOf(), 279967979, 1447328229, false),
    val message: String = StringDecoder.decodeLeadingKeys(574172379, -490291547, -1905216959, byteArrayOf(), false),
)
