/*
 * Holds a serializable issuer-service status response and exposes its result code and message
 * through the WalletInfo2 interface.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable
import unnamed.WalletInfo2

@Serializable
data class IssuerServicesStatusDto(
    val errorCode: String,
    val errorName: String?,
    val errorMessage: String?,
    val troubleImage: String?,
    val linkYn: String?,
    val linkPath: String?,
    val typeCd: String?,
    val resultCode: String,
    val resultMessage: String?
) : WalletInfo2 {
    /**
     * Returns resultCode, not errorCode; these two are the only non-null fields.
     */
    override fun getWalletDescription(): String = resultCode

    override fun getWalletMessage(): String? = resultMessage
}
