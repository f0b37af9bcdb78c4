/*
 * Carries one optional status code string, serializable with kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when the field is missing.
 */
@Serializable
data class VcStatusDetailResult(
    val vcStatusCode: String? = null
)
