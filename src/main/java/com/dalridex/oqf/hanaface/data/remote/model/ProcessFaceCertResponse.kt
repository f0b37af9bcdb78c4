/*
 * Serializable response model whose only content is one Other value.
 */
package com.dalridex.oqf.hanaface.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The encoded field name is "other", taken from the property.
 */
@Serializable data class ProcessFaceCertResponse(
    val other: Other
) {
}
