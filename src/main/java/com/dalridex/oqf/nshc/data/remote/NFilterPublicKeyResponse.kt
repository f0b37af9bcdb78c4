/*
 * Serializable response body with a single string, bound to a field named key.
 */
package com.dalridex.oqf.nshc.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class NFilterPublicKeyResponse(
    val key: String   // NFilter 공개키
)
