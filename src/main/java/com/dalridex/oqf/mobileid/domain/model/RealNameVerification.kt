/*
 * Holds a real-name verification result: status code and message, transaction id, and the CI in
 * plain, encrypted and signed forms.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * The generated kotlinx serializer uses these property names as field keys; only resultMessage may
 * be null.
 */
@Serializable
data class RealNameVerification(
    val resultCode: String,
    val resultMessage: String?,
    val transactionId: String,
    val encryptedCi: String,
    // 암호화에 사용한 iv
    val secretInitialVector: String,
    // 검증 command
    val command: String,
    val ci: String,
    val signedCi: String,
)
