/*
 * Carries a wallet token and casDID string as kotlinx-serializable data.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails when either key is missing.
 */
@Serializable
data class WalletTokenDto(
    val walletToken: String,
    val casDID: String
)
