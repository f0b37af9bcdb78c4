/*
 * Serializable holder for two optional values; omitted fields decode as null.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticatePinResult(
    val failCount: Int? = null,
    val pinAuthTokenHandle: String? = null
)
