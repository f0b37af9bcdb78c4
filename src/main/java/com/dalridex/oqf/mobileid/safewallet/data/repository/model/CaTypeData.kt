/*
 * Holds a package name and CA name, both nullable, as kotlinx-serializable data.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class CaTypeData(
    val packageName: String?,
    val caName: String?
)
