/*
 * Serializable response carrying an optional result code, message and transaction id.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable

/**
 * Null defaults let payloads missing any of these keys still decode.
 */
@Serializable
data class DidStartDto(
    val resultCode: String? = null,
    val resultMessage: String? = null,
    val transactionId: String? = null,
)
