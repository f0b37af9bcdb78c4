/*
 * A kotlinx-serializable request body made of four strings.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * If subjectDn is omitted, it is computed at construction, and kotlinx skips encoding that default
 * value unless encodeDefaults is enabled.
 */
@Serializable
data class CertificateRequest(
    val txId: String,
    val signedNonce: String,
    val publicKey: String,
    val subjectDn: String = STLbgcz.STLbgdn(-700746870, byteArrayOf(), -1955151451, false)
)
