/*
 * Carries a relay profile message with its transaction code, profile, and the nullable image and
 * ci fields.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates the serializer for this class.
 */
@Serializable
data class ProfileMessageData(
    val message : String,
    val transactionCode : String,
    val profile : String,
    val image : String?,
    val ci : Boolean?
)
