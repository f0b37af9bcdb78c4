/*
 * Holds an account number, residence number and Long balance, serializable through
 * kotlinx.serialization.
 */
package com.dalridex.oqf.zeropay.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ZeroPayWithdrawalAccountBalanceResponse(
    val accountNumber: String,
    val residenceNumber: String,
    val balance: Long,
)
