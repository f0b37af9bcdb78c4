/*
 * Plain record of string, integer and flag fields; expiration date and reference count may be
 * null.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VcMeta(
    val vcId: String,
    val vcTypeNames: String,
    val vcTypeNumber: Int,
    val expirationDate: String?,
    val isBound: Boolean,
    val referenceCount: Int?,
    val vcStatusCode: Int,
)
