package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class M310RequestData(
    val type: String,
    val version: String,
    // Default value is decoded at runtime from an obfuscated string.
    val command: String = StringDecoder.decodeWithLeadingBytes(
        byteArrayOf(),
        782252486,
        2141236300,
        1866283227,
        -1833182626,
        false
    ),
    val transactionCode: String,
    // Default value is decoded at runtime from an obfuscated string.
    val request: String = StringDecoder.decodeWithTrailingBytes(
        -1508523559,
        481249123,
        -1451377615,
        byteArrayOf(),
        false
    )
)
