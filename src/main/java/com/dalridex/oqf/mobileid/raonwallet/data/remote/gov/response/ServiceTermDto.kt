/*
 * Models a serializable remote response that carries a result code and message, a transaction ID
 * and service terms.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable
import unnamed.ResultResponse

/**
 * No property has a default, so each one must be present when decoding; only resultMessage may be
 * null.
 */
@Serializable
data class ServiceTermDto(
    override val resultCode: Int,
    override val resultMessage: String?,
    val transactionId: String,
    val serviceTerms: List<ServiceTerm>
): ResultResponse
