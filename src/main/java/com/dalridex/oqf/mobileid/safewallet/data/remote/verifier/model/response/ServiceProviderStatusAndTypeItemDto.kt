/*
 * Carries one service provider's identity, signed access level, status and type as a serializable
 * record for remote responses.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class ServiceProviderStatusAndTypeItemDto(
    val spAccount: String,
    val spDid: String,
    val spDidHash: String,
    val spName: String,
    val spDescription: String,
    val accessLevel: Int,
    val adminSignature: String,
    val spStatus : Int,
    val spType : Int,
)
