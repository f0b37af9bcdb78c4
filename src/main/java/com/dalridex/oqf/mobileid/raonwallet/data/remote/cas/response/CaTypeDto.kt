/*
 * Serializable pair of a package name and CA name, either possibly null.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

@Serializable
data class CaTypeDto(
    val packageName: String?,
    val caName: String?,
)
