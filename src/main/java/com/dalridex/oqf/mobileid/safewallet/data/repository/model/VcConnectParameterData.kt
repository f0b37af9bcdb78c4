/*
 * Holds a vcTypeCode and vcId pair that kotlinx.serialization can encode and decode.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class VcConnectParameterData(
    val vcTypeCode: String,
    val vcId: String,
)
