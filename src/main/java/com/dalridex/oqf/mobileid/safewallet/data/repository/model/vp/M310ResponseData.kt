/*
 * Holds transactionCode, profile and sigProfile for serialization; sigProfile defaults to a string
 * that StringDecoder decodes at construction.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Because sigProfile has a default, decoded input may omit it.
 */
@Serializable
data class M310ResponseData (
    val transactionCode : String,
    val profile : String,
    val sigProfile : String = StringDecoder.decodeString(ByteArray(0), -275629540, 1772453315, 1875830713, 1647203317, false),
)
