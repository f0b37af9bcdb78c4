package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model

import kotlinx.serialization.Serializable

/**
 * Verifier M900 응답 data 필드.
 */
@Serializable
public data class M900ResponseData(
    val type: String,
    val version: String,
    val command: String,
    val transactionCode: String?,
    val errorCode: String,
    val errorMessage: String,
)
