/*
 * Holds a vcTypeCode and vcTypeName pair for kotlinx serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * Both fields accept JSON null and have no defaults.
 */
@Serializable
data class VcTypeDto(
    val vcTypeCode: String?,
    val vcTypeName: String?
)
