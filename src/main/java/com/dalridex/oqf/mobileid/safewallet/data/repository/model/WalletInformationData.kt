/*
 * Holds a wallet's identifiers and certificate strings as an immutable value that
 * kotlinx.serialization can encode and decode.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * Only rsaPubCa and purpose have null defaults, so decoding input that lacks any other field
 * fails.
 */
@Serializable
data class WalletInformationData(
    val walletAuthNo: String,
    val walletId: String,
    val signedWalletId: String,
    val sakCert: String,
    val caAppId: String,
    val rsaPubCa: String? = null,
    val purpose: Int? = null,
)
