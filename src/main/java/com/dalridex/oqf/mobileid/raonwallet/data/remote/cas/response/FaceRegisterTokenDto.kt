/*
 * Carries a response of transaction, command, encrypted face-token and result fields as one
 * immutable kotlinx.serialization value, with every field nullable.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

/**
 * With default Json settings, decoding fails when resultCode, resultMessage, certificateNumber or
 * vcParamsResult is missing, since they have no defaults; any other absent field becomes null.
 */
@Serializable
data class FaceRegisterTokenDto(
    val transactionId: String? = null,
    val transactionIdAlt: String? = null,
    val command: String? = null,
    val commandAlt: String? = null,
    val encFaceRegisterToken: String? = null,
    val walletEncFaceRegisterToken: String? = null,
    val encFacePasswordToken: String? = null,
    val encFacePassword: String? = null,
    val isChangeFacePassword: Boolean? = null,
    val resultCode: String?,
    val resultMessage: String?,
    val resultMessageAlt: String? = null,
    val certificateNumber: String?,
    val vcParamsResult: String?,
)
