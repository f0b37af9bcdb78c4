/*
 * Serializable wallet-issue outcome: a success flag plus nullable wallet id and expiry.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WalletIssueResult(
    val isSuccess: Boolean,
    val walletId: String?,
    val expiryDate: Long?
) {
}
