/*
 * Pairs a nullable package name with a nullable caName for kotlinx serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * No defaults, so with default Json settings both keys must be present, though either may be null.
 */
@Serializable
data class CaTypeDto(
    val packageName: String?,
    val caName: String?
)
