/*
 * Deserializable response carrying a result code, optional message, transaction id and optional IC
 * contact location, shared through CardResult.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable
import unnamed.CardResult

@Serializable
data class IcCardTaggingPositionDto(
    override val resultCode: Int,
    override val resultMessage: String?,
    val transactionId: String,
    val icContactLocation: IcContactLocationDto?
) : CardResult
