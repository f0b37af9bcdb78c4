/*
 * Serializable response carrying a result code, optional message, transaction id and vcStatusCode,
 * exposed through ContactProvider.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response

import kotlinx.serialization.Serializable
import unnamed.ContactProvider

@Serializable
data class VcStatusDetailDto(
    override val resultCode: Int,
    override val resultMessage: String?,
    val transactionId: String?,
    val vcStatusCode: String?,
) : ContactProvider {
    /**
     * Defers entirely to the ContactProvider default implementation.
     */
    override fun isVerified(): Boolean = super.isVerified()
}
