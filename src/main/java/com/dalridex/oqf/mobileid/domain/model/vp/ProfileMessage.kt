/*
 * Carries a profile, its proof and locale metadata as one kotlinx-serializable value.
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key present.
 */
@Serializable
data class ProfileMessage(
    val encoding: String,
    val id: String,
    val language: String,
    val profile: Profile,
    val proof: Proof,
    val timezone: String,
    val version: String,
)
