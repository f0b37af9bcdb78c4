/*
 * Holds a name and resident registration number as one serializable value.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses these property names as the encoded field keys.
 */
@Serializable
data class IdentifyVerificationC1(
    val name: String,
    val residentRegistrationNumber: String,
)
