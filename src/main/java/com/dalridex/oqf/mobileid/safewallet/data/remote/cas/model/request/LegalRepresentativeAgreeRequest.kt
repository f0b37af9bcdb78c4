/*
 * Holds one kotlinx-serializable request body; every field except apiType must be passed in.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * When omitted, apiType defaults to a value computed by StringDecoder.decode at construction.
 */
@Serializable
data class LegalRepresentativeAgreeRequest(
    val apiType: String = StringDecoder.decode(996275201, byteArrayOf(), -618833047, 1787185295, 349961302, false),
    val authTokenHandle: String,
    val transactionId: String,
    val walletId: String,
    val c3: String,
    val secretInitialVector: String
)
