/*
 * Request body for a registered-device status check; callers supply three strings and apiType
 * falls back to its computed default.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * kotlinx.serialization generates the encoder, using property names as keys.
 */
@Serializable
data class RegisteredDeviceStatusRequest(
    val apiType: String = STLbgcz.STLbgdu(-1570125130, byteArrayOf(), 1492231723, -1941718699, -628104876, false),
    val authTokenHandle: String,
    val transactionId: String,
    val encryptedCi: String
)
