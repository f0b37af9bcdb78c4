/*
 * Request model holding three required, non-null string fields.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OpenBankingAccountRequest(
    val openBnkCd: String,
    val acctNo : String,
    val opbkSqnNo: String
)
