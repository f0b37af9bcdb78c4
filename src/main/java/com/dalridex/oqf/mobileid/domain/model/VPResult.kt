/*
 * Immutable kotlinx-serializable record of a presentation result; only authType, did, nonce and
 * zkpNonce may be null.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * PresentType and AuthType must be serializable too.
 */
@Serializable
data class VPResult (
    val presentType: PresentType,
    val encryptType: Int,
    val keyType: Int,
    val authType: List<AuthType>?,
    val did: String?,
    val nonce: String?,
    val zkpNonce: String?,
    val type: String,
    val data: String,
)
