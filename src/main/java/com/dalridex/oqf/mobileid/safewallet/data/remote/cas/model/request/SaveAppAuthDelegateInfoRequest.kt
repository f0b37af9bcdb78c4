/*
 * Carries six string fields for serialization, all caller-supplied except apiType, which defaults
 * to a string produced by StringDecoder.decode.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Under kotlinx Json, apiType is left out of the output when it equals its default, unless
 * encodeDefaults is enabled.
 */
@Serializable
data class SaveAppAuthDelegateInfoRequest(
    val apiType: String = StringDecoder.decode(byteArrayOf(), 1592468090, -812434990, false),
    val authTokenHandle: String,
    val transactionId: String,
    val agentName: String,
    val email: String,
    val custodyDays: String,
)
