/*
 * Wraps a list of VcInfoData entries as one serializable object.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.govapp

import kotlinx.serialization.Serializable

/**
 * Encodes as an object with a single vcs list field.
 */
@Serializable
data class VcStatusInfoData(
    val vcs: List<VcInfoData>
)
