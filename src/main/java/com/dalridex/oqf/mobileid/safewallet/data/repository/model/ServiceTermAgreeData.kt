/*
 * Carries a numeric result code plus an optional message and transaction id, serializable with
 * kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceTermAgreeData(
    val resultCode: Int,
    val resultMessage: String?,
    val transactionId: String?
)
