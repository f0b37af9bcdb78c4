/*
 * Deserializes a response of four nullable fields and hands three of them to TermsSource callers;
 * registeredDeviceInfo is not exposed there.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable
import unnamed.TermsSource

@Serializable
data class RegisteredDeviceStatusDto(
    val resultCode: String?,
    val resultMessage: String?,
    val transactionId: String?,
    val registeredDeviceInfo: RegisteredDeviceInfoDto?
): TermsSource {
    /**
     * Each getter returns its field unchanged, so a missing value stays null.
     */
    override fun getWalletDescription(): String? {
        return resultCode
    }

    override fun getMessage(): String? {
        return resultMessage
    }

    override fun getSourceName(): String? {
        return transactionId
    }
}
