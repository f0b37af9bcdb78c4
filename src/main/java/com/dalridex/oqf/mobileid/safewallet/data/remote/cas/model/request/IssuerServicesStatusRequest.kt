package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class IssuerServicesStatusRequest(
    // The default API type is kept as an encoded string and decoded at runtime
    val apiType: String = StringDecoder.decode(byteArrayOf(), -1853470945, 1871590356, 1912988582, false),
    val authTokenHandle: String,
    val transactionId: String,
    val errorType: String,

    val vcTypeCode: String? = null,
)
