/*
 * Serializable request body reporting a wallet's DID key expiry date, with the holder's DID
 * defaulting to a decoded string.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Under default Json settings, holderDid is left out of the output when it equals its default
 * value.
 */
@Serializable
data class NotifyDidKeyExpireDateRequest(
    val walletId: String,
    val didKeyExpireDate: String,
    val holderDid: String = StringDecoder.decodeStringG(-1680621386, ByteArray(0), 1856635117, -1986382694, -386462286, false)
)
