/*
 * Serializable value pairing a command with an optional transaction id.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * A null transactionId means the result carries no transaction.
 */
@Serializable
data class AddressVcIssueResult(
    val command: String,
    val transactionId: String?,
)
