package com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model

import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.PresentType
import kotlinx.serialization.Serializable

/**
 * VP 핵심 내용
 */
@Serializable
data class RaonVpData(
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
