/*
 * Carries a single VC type name, which may be null, as a serializable data object.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.govapp.model

import kotlinx.serialization.Serializable

/**
 * A null vcTypeName decodes as null rather than failing.
 */
@Serializable
data class VcInfoDto(
    val vcTypeName: String?
)
