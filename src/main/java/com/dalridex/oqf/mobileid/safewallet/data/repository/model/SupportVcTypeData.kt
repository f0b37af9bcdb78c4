/*
 * Two serializable shapes of credential-type data: one with only a type number and an optional
 * description, and one with full metadata for a held credential.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The opt-in is required because JsonNames is experimental in kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
sealed class SupportVcTypeData {
    @Serializable
    data class VcEmptyMetaData(
        val vcTypeNumber: Int,
        val vcTypeDescription: String? = null,
    ) : SupportVcTypeData()


    /**
     * The fields without defaults must be present when decoding.
     */
    @Serializable
    data class VcMetaData(
        val vcId: String,
        val vcTypeNames: String,
        val vcTypeNumber: Int,
        val vcTypeDescription: String? = null,
        @JsonNames()
        val expireDate: String,
        val isBound: Boolean,
        val referenceCount: Int,
        val vcStatusCode: Int,
        val vcStatusUpdateSuccess: Boolean? = null
    ) : SupportVcTypeData()
}
