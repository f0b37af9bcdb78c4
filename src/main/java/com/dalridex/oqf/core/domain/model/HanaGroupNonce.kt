package com.dalridex.oqf.core.domain.model

/**
 * 그룹 SSO NONCE
 */
data class HanaGroupNonce(
    val certTransactionId: String,
    val certSessionSingleIdentificationContent: String,
)
