/*
 * Serializable holder for an M900 response: type, version, command, optional transaction code, and
 * error details.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp

import kotlinx.serialization.Serializable

/**
 * Only transactionCode accepts null; the other fields require non-null strings when decoded.
 */
@Serializable
data class M900ResponseData(
    val type: String,
    val version: String,
    val command: String,
    val transactionCode: String?,
    val errorCode: String,
    val errorMessage: String,
)
