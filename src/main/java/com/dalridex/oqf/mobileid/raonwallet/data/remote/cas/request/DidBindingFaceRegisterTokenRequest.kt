/*
 * Serializable request body pairing a success flag and transaction ID with an optional token
 * handle and type code.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses these property names as the encoded field names.
 */
@Serializable
data class DidBindingFaceRegisterTokenRequest(
    val isSuccess: Boolean,
    val transactionId: String,
    val encFaceRegisterTokenHandle: String?,
    val vcTypeCode: String,
)
