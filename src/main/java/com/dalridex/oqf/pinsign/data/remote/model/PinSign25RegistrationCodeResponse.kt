/*
 * Serializable value holder of five strings and a boolean, decoded through kotlinx.serialization.
 */
package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails whenever any field is missing.
 */
@Serializable
data class PinSign25RegistrationCodeResponse(val cusNo: String, val berryName: String, val refValue: String, val authCode: String, val existSeed: Boolean, val secretB: String)
