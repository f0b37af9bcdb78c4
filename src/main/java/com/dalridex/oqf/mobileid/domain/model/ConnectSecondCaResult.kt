/*
 * Carries a nullable wallet ID and a nullable Long expiry value, serializable with
 * kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ConnectSecondCaResult(
    val walletId: String?,
    val expiryDate: Long?
)
