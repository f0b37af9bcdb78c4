/*
 * Serializable request body holding an auth token handle and transaction id, with apiType filled
 * by StringDecoder.decode when omitted.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * kotlinx.serialization leaves apiType out of the output when it equals its default, unless the
 * format sets encodeDefaults.
 */
@Serializable
data class DidStartRequest(
    val apiType: String = StringDecoder.decode(-589125327, 1516068269, byteArrayOf(), -1039679522, -1189755466, false),
    val authTokenHandle: String,
    val transactionId: String
)
