/*
 * Serializable response holding a command plus optional result code and message, which are exposed
 * through WalletInfo2's properties.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable
import unnamed.WalletInfo2

@Serializable
data class SaveAppAuthDelegateInfoDto(
    val command: String,
    val resultCode: String?,
    val resultMessage: String?,
) : WalletInfo2 {
    /**
     * Returns the raw result code, null when the response carried none.
     */
    override val walletDescription: String?
        get() = resultCode

    override val message: String?
        get() = resultMessage
}
