/*
 * Request body holding one string, serialized as a single data field.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.request

import kotlinx.serialization.Serializable

@Serializable
data class VerifierRequest(
    val data: String
)
