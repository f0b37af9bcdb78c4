/*
 * Kotlinx serialization model holding one required result string.
 */
package com.dalridex.oqf.hanaface.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if the result field is missing, since it has no default.
 */
@Serializable
data class RegisterFaceCertResponseData(
    val result: String
)
