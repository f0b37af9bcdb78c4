/*
 * Response model with one Boolean field, serialized by kotlinx.serialization under the key
 * "result".
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

@Serializable
data class M400MessageResponse(
    val result: Boolean
)
