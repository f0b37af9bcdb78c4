/*
 * Serializable data class pairing a type code and name, either of which may be null.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

@Serializable
data class VcTypeDto(
    val vcTypeCode: String?,
    val vcTypeName: String?,
)
