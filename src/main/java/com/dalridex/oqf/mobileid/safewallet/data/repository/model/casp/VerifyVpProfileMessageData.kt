/*
 * Pairs an m200Message with an authCode as one kotlinx.serialization payload.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.casp

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
data class VerifyVpProfileMessageData(
    val m200Message: M200MessageData,
    val authCode: String,
)
