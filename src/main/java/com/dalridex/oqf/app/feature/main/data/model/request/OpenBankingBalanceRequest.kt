/*
 * Serializable request body pairing a list of OpenBankingAccountRequest entries with a scrnDv
 * string.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * scrnDv defaults to a StringDecoder call's result, so callers need only supply rec.
 */
@Serializable
data class OpenBankingBalanceRequest(
    val scrnDv: String = StringDecoder.STLbgdn(260087620, byteArrayOf(), 119559776, false),
    val rec: List<OpenBankingAccountRequest>
)
