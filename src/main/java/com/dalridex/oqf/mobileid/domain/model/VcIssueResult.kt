/*
 * Holds a command string, nullable transaction and wallet IDs, and a VcMeta, serializable through
 * kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VcIssueResult(
    val command: String,
    val transactionId: String?,
    val walletId: String?,
    val vcMeta: VcMeta
)
