/*
 * Deserializes a transaction response's two string fields and converts them into a HanaGroupNonce
 * domain value.
 */
package com.dalridex.oqf.core.data.remote.model

import com.dalridex.oqf.core.domain.model.HanaGroupNonce
import kotlinx.serialization.Serializable

@Serializable
data class HanaGroupTransactionResponse(
    val certTransactionId: String,
    val certSessionSingleIdentificationContent: String
) {
    /**
     * Arguments are positional, so this order must match the HanaGroupNonce constructor's
     * parameter order.
     */
    fun mapToHanaMemberNonce(): HanaGroupNonce {
        return HanaGroupNonce(certTransactionId, certSessionSingleIdentificationContent)
    }
}
