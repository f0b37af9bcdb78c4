/*
 * Holds two nullable text values decoded from JSON through kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Opt-in is required because JsonNames is an experimental serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class MoreInfoData(
    val displayOption: String?,
    @JsonNames
    val officeImage: String?
)
