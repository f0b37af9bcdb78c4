package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class ServiceTermRequest(
    // Default is kept as an encoded string and decoded at runtime
    val apiType: String = StringDecoder.decodeString(1707102506, byteArrayOf(), -785541378, 153380704, false),
    val authTokenHandle: String,
    val transactionId: String,
    val languageCode: String,
    val telAccterYn: String? = null
)
