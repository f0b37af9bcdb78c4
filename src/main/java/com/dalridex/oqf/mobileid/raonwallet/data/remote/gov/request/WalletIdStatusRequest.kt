/*
 * Serializable request pairing a wallet ID with an API type that has a default.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Only walletId must be passed; omitted apiType is computed by StringDecoder on each construction.
 */
@Serializable
data class WalletIdStatusRequest(
    val apiType : String = StringDecoder.DecodeString(-1344703633, -678995864, byteArrayOf(), -822475136, false),
    val walletId : String
)
