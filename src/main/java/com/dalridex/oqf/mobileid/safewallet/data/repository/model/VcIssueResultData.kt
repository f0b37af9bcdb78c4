/*
 * Serializable holder for an issue result, whose transactionId may be null.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class VcIssueResultData(
    val command: String,
    val transactionId: String?,
    val vcMeta: VcMetaData
)
