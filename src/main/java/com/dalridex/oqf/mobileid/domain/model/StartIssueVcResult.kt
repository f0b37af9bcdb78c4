/*
 * Serializable result of starting VC issuance; only command and transactionId are required.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input that lacks the optional fields.
 */
@Serializable
data class StartIssueVcResult(
    val command: String,
    val transactionId: String,
    val vcId: String? = null,
    val vcTypeNumber: Int? = null,
    val aid: String? = null,
    val iaEcdhPubKey: String? = null,
    val icContactLoc: String? = null,
    val credentialOffer: String? = null
)
