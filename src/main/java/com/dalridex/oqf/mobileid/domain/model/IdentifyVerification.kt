/*
 * Carries three string values together as one immutable record.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes each property under its own name as the key.
 */
@Serializable
data class IdentifyVerification(
    val c1: String,
    val secretInitialVector: String,
    val encryptedCi: String,
)
