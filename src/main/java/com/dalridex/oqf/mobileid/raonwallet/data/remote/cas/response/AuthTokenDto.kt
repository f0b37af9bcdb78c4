/*
 * Serializable response carrying a transaction id and encrypted auth token, read through
 * TermsSource as status code, message and source name.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable
import unnamed.TermsSource

@Serializable
data class AuthTokenDto(
    val resultCode: String?,
    val resultMessage: String?,
    val transactionId: String,
    val encAuthToken: String,
    val issueProcessYn: String?
): TermsSource {
    override fun getStatusCode(): String? = resultCode

    override fun getStatusMessage(): String? = resultMessage

    /**
     * The source name is the transaction id, never null.
     */
    override fun getSourceName(): String = transactionId
}
