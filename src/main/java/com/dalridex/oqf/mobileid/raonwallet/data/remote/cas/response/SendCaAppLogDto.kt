/*
 * Holds a log-send response and exposes its result fields through WalletInfo2.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable
import unnamed.WalletInfo2

@Serializable
data class SendCaAppLogDto(
    val resultCode: String?,
    val resultMessage: String?,
    val logId: String?,
    val reportYn: Boolean?,
) : WalletInfo2 {
    override fun getWalletMessage(): String? = resultMessage
    /**
     * The wallet description is the raw result code, while the message comes from resultMessage.
     */
    override fun getWalletDescription(): String? = resultCode
}
