/*
 * Holds a serializable response with a result code and message, a transaction id, and a list of
 * service-term items.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable
import unnamed.ResultStatus

/**
 * The message may be null, while the transaction id and terms list have no defaults and must be
 * present when decoding.
 */
@Serializable
data class VcIssuanceTermsDto(
    override val resultCode: Int,
    override val resultMessage: String?,
    val transactionId: String,
    val serviceTerms: List<VcIssuanceTermsItemDto>,
) : ResultStatus
