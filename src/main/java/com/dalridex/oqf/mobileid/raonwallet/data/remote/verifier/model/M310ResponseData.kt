/*
 * Serializable verifier response holding transactionCode, profile and sigProfile.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * A missing sigProfile in the input takes the StringDecoder value as its default.
 */
@Serializable
data class M310ResponseData(
    val transactionCode: String,       // 거래 식별자
    val profile: String,
    val sigProfile: String = StringDecoder.decode(-1828493146, byteArrayOf(), 1541104214, false)
)
