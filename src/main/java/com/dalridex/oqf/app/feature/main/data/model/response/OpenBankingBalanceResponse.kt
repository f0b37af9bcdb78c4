/*
 * Serializable response holding two string fields and a list of account records.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class OpenBankingBalanceResponse(
    val inqMthd: String,
    val rsltCd: String,
    val rec: List<OpenBankingAccountInfoResponse>
)
