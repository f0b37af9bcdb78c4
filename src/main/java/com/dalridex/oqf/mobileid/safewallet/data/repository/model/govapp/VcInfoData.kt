/*
 * Serializable holder for one nullable vcTypeName string.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.govapp

import kotlinx.serialization.Serializable

/**
 * With no default value, decoding by default requires the key, even when its value is null.
 */
@Serializable
data class VcInfoData(
    val vcTypeName : String?
)
