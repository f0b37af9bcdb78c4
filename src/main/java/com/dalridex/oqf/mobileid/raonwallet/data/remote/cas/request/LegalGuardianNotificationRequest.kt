/*
 * Holds the serializable request fields: token handle, transaction and wallet IDs, encrypted data
 * with its IV, and an optional submit key.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Callers may omit apiType and vpSubmitKey: apiType then takes the result of the StringDecoder
 * call at construction, and vpSubmitKey stays null.
 */
@Serializable
data class LegalGuardianNotificationRequest(
    val apiType: String = StringDecoder.STLbgdr(1503512245, 376776877, byteArrayOf(), 2106648466, false),

    val authTokenHandle: String,

    val transactionId: String,

    val walletId: String,

    val encryptData: String,  // 암호화된 데이터

    val secretInitialVector: String,  // IV

    val vpSubmitKey: String? = null
)
