/*
 * Holds a kotlinx-serializable pair of type code and name, each nullable.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VcType(
    val vcTypeCode: String?,
    val vcTypeName: String?
)
