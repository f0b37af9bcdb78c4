/*
 * Holds a decoded wallet nonce; either transaction-id key may be absent, but nonce is required.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

@Serializable
data class WalletNonceDto(
    val txid: String? = null,
    val txId: String? = null,
    val nonce: String
)
