/*
 * Carries a required command and transactionId plus five optional fields as a kotlinx-serializable
 * value type.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * When decoding, keys missing for the defaulted fields become null; only command and transactionId
 * are required.
 */
@Serializable
data class StartIssueVcResultData(
    val command: String,
    val transactionId: String,
    val vcId: String?   = null,
    val vcTypeNumber: Int? = null,
    val aid: String?    = null,
    val iaEcdhPubKey: String? = null,
    val credentialOffer: String? = null,
)
