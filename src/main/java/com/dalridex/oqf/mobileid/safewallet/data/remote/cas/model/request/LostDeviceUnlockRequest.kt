/*
 * Bundles a token handle and transaction id with a default apiType into one request body.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * kotlinx.serialization generates its encoder and decoder.
 */
@Serializable
internal data class LostDeviceUnlockRequest(
	val apiType: String = StringDecoder.STLbgdo(-1297495036, -231597834, byteArrayOf(), false),
	val authTokenHandle: String,
	val transactionId: String,
)
