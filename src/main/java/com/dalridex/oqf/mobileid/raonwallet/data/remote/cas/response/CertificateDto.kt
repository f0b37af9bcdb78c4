/*
 * Reduces an API response that carries up to five optional certificate strings to a single string.
 * resolvedCertificate tries certificate, then cert, then caCert, and falls back to encoding leaf
 * and intermediate together as a JSON object.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.STLbgcz

@Serializable
data class CertificateDto(
    val certificate: String? = null,
    val cert: String? = null,
    val caCert: String? = null,
    val leaf: String? = null,
    val intermediate: String? = null
) {
    // Uses the first single certificate that is present; otherwise encodes the leaf/intermediate chain as a JSON map.
    fun resolvedCertificate(): String {
        val primary = certificate ?: cert ?: caCert
        // The elvis chain stops at the first non-null field, so a blank certificate such as ""
        // still falls through here even when cert is non-blank.
        if (!primary.isNullOrBlank()) {
            return primary
        }
        if (leaf.isNullOrBlank() && intermediate.isNullOrBlank()) {
            return STLbgcz.STLbgdm(byteArrayOf(), 842460740, -1780767501, false)
        }
        // A null leaf or intermediate gets the same value that is returned when both are blank.
        val chain = mapOf(
            STLbgcz.STLbgdm(byteArrayOf(), -2089062601, -695448136, false) to
                (leaf ?: STLbgcz.STLbgdm(byteArrayOf(), 842460740, -1780767501, false)),
            STLbgcz.STLbgdp(byteArrayOf(), 1588350218, 725938506, -1283468717, false) to
                (intermediate ?: STLbgcz.STLbgdm(byteArrayOf(), 842460740, -1780767501, false))
        )
        // All keys and values are Strings, so the string map serializer writes a flat two-entry
        // JSON object.
        return Json.Default.encodeToString(
            MapSerializer(String.serializer(), String.serializer()),
            chain
        )
    }
}
