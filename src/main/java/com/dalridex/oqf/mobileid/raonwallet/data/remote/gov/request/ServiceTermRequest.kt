/*
 * Serializable request body with an auth token handle, transaction id and language code; apiType
 * and telAccterYn have defaults.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Callers may omit apiType, which then comes from a fixed STLbgcz.STLbgdu call, and telAccterYn,
 * which stays null.
 */
@Serializable
data class ServiceTermRequest(
    val apiType: String = STLbgcz.STLbgdu(671954725, byteArrayOf(), -1856275567, 363469631, -452821782, false),
    val authTokenHandle: String,
    val transactionId: String,
    val languageCode: String,
    val telAccterYn: String? = null
)
