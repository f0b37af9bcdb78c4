/*
 * Serializable submission outcome exposed through the ListItem2 accessors.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response

import kotlinx.serialization.Serializable
import unnamed.ListItem2

/**
 * VP 제출 응답
 */
@Serializable
data class SubmitVpDto(
    val result: Boolean,
    val base64Data: String? = null,
) : ListItem2 {
    /**
     * Enabled exactly when the submission succeeded.
     */
    override fun isEnabled(): Boolean = result

    /**
     * Null when the response omits base64Data.
     */
    override fun getEncodedData(): String? = base64Data
}
