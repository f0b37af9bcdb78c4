/*
 * Serializable payload holding a temporary token and issue time, plus an optional auth code and
 * submit key.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable

/**
 * Properties with defaults, such as walletOsType and the nulls, are left out of the encoded output
 * unless the format sets encodeDefaults.
 */
@Serializable
data class WalletTokenRequest(
    val tempToken: String,
    val walletOsType: WalletType = WalletType.SAFE_WALLET,
    val issuedAt: Long,
    val authCode: String? = null,
    val vpSubmitKey: String? = null,
)
