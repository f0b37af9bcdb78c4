/*
 * Serializable record pairing a wallet's state type with a safety flag.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding fills in isSafeWallet as true when the input omits it.
 */
@Serializable
data class WalletStatus(
    val isSafeWallet: Boolean = true,
    val walletStateType: WalletStateType,
)
