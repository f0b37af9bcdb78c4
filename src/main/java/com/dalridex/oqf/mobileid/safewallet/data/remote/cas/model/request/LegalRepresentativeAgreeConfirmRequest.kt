/*
 * Serializable request body holding a token handle, transaction and wallet IDs, c3 and an initial
 * vector, with apiType defaulting to a decoded value.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * By default, kotlinx.serialization leaves apiType out of the JSON when it equals its default,
 * unless the Json instance sets encodeDefaults.
 */
@Serializable
data class LegalRepresentativeAgreeConfirmRequest(
    val apiType         : String = StringDecoder.decodeStringJ(1_417_761_975, 874_502_415, 854_574_765, 884_113_345, byteArrayOf(), false),
    val authTokenHandle : String,
    val transactionId   : String,
    val walletId        : String,
    val c3              : String,
    val secretInitialVector: String,
)
