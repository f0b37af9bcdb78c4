/*
 * Serializable data holding a temporary token, wallet OS type, issue time and optional
 * vpSubmitKey.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * vpSubmitKey defaults to null, so callers can leave it out when constructing.
 */
@Serializable
data class SafeWalletTokenRequest(
    val tempToken: String,
    val walletOsType: WalletType,
    val issuedAt: String,
    val vpSubmitKey: String? = null
)
