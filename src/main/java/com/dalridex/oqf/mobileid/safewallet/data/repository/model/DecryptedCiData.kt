/*
 * Holds the ci and signedCi strings as one kotlinx-serializable value.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class DecryptedCiData(
    val ci: String,
    val signedCi: String,
)
