/*
 * Carries four optional strings through kotlinx.serialization, each null when not supplied.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when any field is missing.
 */
@Serializable
data class FaceTempTokenData(
    val appUserId: String? = null,
    val createdTime: String? = null,
    val holderDid: String? = null,
    val nonce: String? = null,
)
