/*
 * Holds a serializable response with save status, save id, result code and message, and exposes
 * the code and message through WalletInfo2.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable
import unnamed.WalletInfo2

@Serializable
data class NotifyVcIssuanceResultDto(
    val isSaved: Boolean?,
    val saveId: String?,
    val resultCode: String?,
    val resultMessage: String?,
    val vpSubmitKey: String? = null,
) : WalletInfo2 {
    /**
     * The description handed back is the raw result code, which may be null.
     */
    override fun getWalletDescription(): String? = resultCode
    override fun getMessage(): String? = resultMessage
}
