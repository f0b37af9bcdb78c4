/*
 * Serializable request body pairing an auth token handle and transaction id with the device model
 * name.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * apiType and osTypeCode default to StringDecoder.decode results; callers must supply the other
 * three fields.
 */
@Serializable
data class IcCardTaggingPositionRequest(
    val apiType: String = StringDecoder.decode(byteArrayOf(), 360574935, 1946425473, false),
    val authTokenHandle: String,
    val transactionId: String,
    val modelName: String,
    val osTypeCode: String = StringDecoder.decode(byteArrayOf(), 231514412, -1740932030, false)
)
