/*
 * Models a wallet status reply that is decoded with kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Null defaults let missing keys decode, and resultCode as a JsonElement accepts any JSON value,
 * such as a string, number or object.
 */
@Serializable
data class WalletIdStatusDto(
    val walletUseYn: String? = null,
    val resultCode: JsonElement? = null,
    val resultMessage: String? = null,
)
