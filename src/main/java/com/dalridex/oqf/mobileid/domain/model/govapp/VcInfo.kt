/*
 * Serializable data holder carrying one nullable vcTypeName string.
 */
package com.dalridex.oqf.mobileid.domain.model.govapp

import kotlinx.serialization.Serializable

/**
 * The vcTypeName may be null, so decoded data can omit its value.
 */
@Serializable
data class VcInfo(
    val vcTypeName: String?,
)
