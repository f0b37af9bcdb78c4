package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class NotifyDidKeyExpireDateRequest(
    val walletId: String,
    val didKeyExpireDate: String,
    // Default value is an encoded string resolved at runtime
    val holderDid: String = StringDecoder.decodeString(
        -1195726404,
        880362445,
        byteArrayOf(),
        false
    )
)
