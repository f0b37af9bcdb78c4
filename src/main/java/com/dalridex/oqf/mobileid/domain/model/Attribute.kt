/*
 * Holds one typed attribute whose raw byte value may be null or replaced later.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Attribute(
    val type: String,
    var value: ByteArray?
)
