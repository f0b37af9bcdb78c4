/*
 * Carries one serializable record with a present type, integer encrypt and key codes, optional
 * auth, did and nonce fields, and string type and data.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model

import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.PresentType
import kotlinx.serialization.Serializable

/**
 * The four nullable fields have no defaults, so code building this class must still pass each one,
 * even as null.
 */
@Serializable
data class VpData(
    val presentType: PresentType,
    val encryptType: Int,
    val keyType: Int,
    val authType: List<AuthType>?,
    val did: String?,
    val nonce: String?,
    val zkpNonce: String?,
    val type: String,
    val data: String
)
