/*
 * Holds one string payload as a kotlinx-serializable request object.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.request

import kotlinx.serialization.Serializable

/**
 * Serializes to an object whose only key is data.
 */
@Serializable
data class VerifierRequest (
    val data: String
)
