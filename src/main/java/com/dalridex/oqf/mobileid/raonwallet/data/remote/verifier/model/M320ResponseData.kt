/*
 * Serializable pair of a result flag and a Base64-encoded image string.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model

import kotlinx.serialization.Serializable

@Serializable
data class M320ResponseData(
    val result: Boolean,
    val base64EncodedImage: String,
)
