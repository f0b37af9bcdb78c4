/*
 * Holds a type code and type name, both required, for kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming one changes the format.
 */
@Serializable
data class VerifiableVcData(
    val vcTypeCode: String,
    val vcTypeName: String
)
