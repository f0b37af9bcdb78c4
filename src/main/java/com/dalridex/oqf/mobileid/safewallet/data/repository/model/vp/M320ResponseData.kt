/*
 * Serializable holder pairing a boolean result with a Base64-encoded image string.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp

import kotlinx.serialization.Serializable

@Serializable
data class M320ResponseData(
    val result: Boolean,
    val base64EncodedImage: String,
)
