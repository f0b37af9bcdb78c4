/*
 * Serializable payload reporting a face-registration outcome with its transaction ID, an optional
 * token handle and optional VC fields.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable

/**
 * The token handle may be null but has no default, so every caller must pass it.
 */
@Serializable
data class DidBindingFaceRegisterTokenRequest(
    val isSuccess: Boolean,
    val transactionId: String,
    val encFaceRegisterTokenHandle: String?,
    val vcTypeCode: String? = null,
    val vcParamsResult: String? = null,
)
