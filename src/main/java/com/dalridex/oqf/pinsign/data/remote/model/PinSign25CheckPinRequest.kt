/*
 * Serializable pairing of the pinNo and pinNoCnfm strings for one remote request.
 */
package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either is missing.
 */
@Serializable
data class PinSign25CheckPinRequest(
    val pinNo: String,
    val pinNoCnfm: String
)
