/*
 * Carries a deserialized real-name verification response and serves it to TermsSource consumers by
 * forwarding two of its fields.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable
import unnamed.TermsSource

/**
 * 실명 인증 응답 DTO
 */
@Serializable
internal data class RealNameVerificationDto(
    val resultCode: String? = null,
    override val resultMessage: String?,
    val transactionId: String? = null,
    val encryptedCi: String? = null,
    val secretInitialVector: String? = null,
    val command: String? = null,
) : TermsSource {
    /**
     * Read on each access, so this is whatever resultCode holds, or null when the response omitted
     * it.
     */
    override val walletDescription: String? get() = resultCode
    /**
     * Gives transactionId the same way.
     */
    override val sourceName: String? get() = transactionId
}
