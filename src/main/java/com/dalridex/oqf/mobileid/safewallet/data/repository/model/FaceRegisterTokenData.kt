/*
 * Holds a serializable face-registration token result with a transaction, command, encrypted
 * token, result code, message, certificate and parameters.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * The four fields without defaults must be present when decoding, though their value may be null.
 */
@Serializable
data class FaceRegisterTokenData(
    val transactionId: String? = null,
    val command: String? = null,
    val encFaceRegisterToken: String? = null,
    val resultCode: String?,
    val resultMessage: String?,
    val certificateNumber: String?,
    val vcParamsResult: String?
)
