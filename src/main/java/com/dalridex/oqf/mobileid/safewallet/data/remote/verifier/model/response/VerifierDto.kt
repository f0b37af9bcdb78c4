/*
 * Serializable verifier response whose result flag reports availability through StatusReporter,
 * while the optional base64 payload stays outside the serialized form.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.StatusReporter

@Serializable
data class VerifierDto(
    val result: Boolean,
    // 직렬화 대상에서 제외되므로 transient
    @Transient val base64Data: String? = null
): StatusReporter {
    override fun isAvailable(): Boolean {
        return result
    }

    /**
     * After deserialization this stays null, because a transient property always takes its
     * default.
     */
    override fun base64Data(): String? {
        return base64Data
    }
}
