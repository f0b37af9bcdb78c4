/*
 * Serializable response holding a success flag and an optional Base64 string, both exposed through
 * the StatusReporter overrides.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response

import kotlinx.serialization.Serializable
import unnamed.StatusReporter

@Serializable
data class SubmitVpDto(
    val result : Boolean,
    val base64Data : String? = null,
): StatusReporter {
    /**
     * Availability is exactly the deserialized result flag.
     */
    override fun isAvailable(): Boolean { return result }

    /**
     * Null when the payload omits base64Data, because of its default.
     */
    override fun encodedData(): String? { return base64Data }
}
