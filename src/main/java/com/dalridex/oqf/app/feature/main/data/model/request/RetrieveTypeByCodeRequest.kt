/*
 * Serializable request body with three string fields; each defaults to the result of the same
 * StringDecoder.decode call, so any field left out at construction gets that same value.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

// Default values are decoded from the obfuscated string table at runtime
@Serializable
data class RetrieveTypeByCodeRequest(
    val cdTypCd: String = StringDecoder.decode(1424330390, -24205105, ByteArray(0), false),

    val cdId: String = StringDecoder.decode(1424330390, -24205105, ByteArray(0), false),

    val cdVluval: String = StringDecoder.decode(1424330390, -24205105, ByteArray(0), false)
) {
    /**
     * Only the first field gets a label; the other two values are appended straight after it, with
     * no names or separators between them.
     */
    override fun toString(): String =
        "RetrieveTypeByCodeRequest(cdTypCd=" + cdTypCd + "" + cdId + "" + cdVluval + ")"
}
