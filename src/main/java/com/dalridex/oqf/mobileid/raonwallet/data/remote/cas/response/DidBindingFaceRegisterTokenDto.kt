/*
 * Serializable response holding a result code, message, transaction id and command, exposed
 * through TermsSource by mapping fields onto its accessors.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable
import unnamed.TermsSource

/**
 * Face Registration Token 응답 DTO.
 */
@Serializable
data class DidBindingFaceRegisterTokenDto(
    val resultCode: String?,
    val resultMessage: String?,
    val transactionId: String,
    val command: String
) : TermsSource {
    override fun statusCode(): String? = resultCode

    /**
     * Source name is the non-null transaction id, unlike the nullable status accessors.
     */
    override fun SourceName(): String = transactionId

    override fun statusMessage(): String? = resultMessage
}
