/*
 * Serializable response carrying a result code, an optional message and a transaction id.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable
import unnamed.ResultResponse

/**
 * Decoding fails if transactionId is absent, because it has no default value.
 */
@Serializable
data class ServiceTermAgreeDto(
    override val resultCode: Int,
    override val resultMessage: String?,
    val transactionId: String,
): ResultResponse
