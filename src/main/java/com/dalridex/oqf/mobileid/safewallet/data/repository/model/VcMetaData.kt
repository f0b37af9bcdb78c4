/*
 * Immutable value record of seven fields, where only expirationDate and referenceCount accept
 * null.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property names as keys, so renaming a property changes the
 * encoded output.
 */
@Serializable
data class VcMetaData(
    val vcId: String,
    val vcTypeNames: String,
    val vcTypeNumber: Int,
    val expirationDate: String?,
    val isBound: Boolean,
    val referenceCount: Int?,
    val vcStatusCode: Int
)
