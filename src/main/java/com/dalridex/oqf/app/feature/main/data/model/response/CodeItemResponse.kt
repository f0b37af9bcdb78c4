/*
 * Holds one code entry of four string fields, decoded from serialized data with
 * kotlinx.serialization.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Each field has a default, so input lacking a field still decodes; the default comes from the
 * same STLbgcz.STLbgdx call.
 */
@Serializable
data class CodeItemResponse(
    val grpVlu: String = STLbgcz.STLbgdx(360688435, -805451631, 2092943923, -1832542068, ByteArray(0), false),
    val cdNm: String = STLbgcz.STLbgdx(360688435, -805451631, 2092943923, -1832542068, ByteArray(0), false),
    val cdVlu: String = STLbgcz.STLbgdx(360688435, -805451631, 2092943923, -1832542068, ByteArray(0), false),
    val cdCtt: String = STLbgcz.STLbgdx(360688435, -805451631, 2092943923, -1832542068, ByteArray(0), false)
) {
    override fun toString(): String {
        // Puts the grpVlu label first, then appends cdNm, cdVlu and cdCtt directly after it in
        // declaration order.
        return "CodeItemResponse(grpVlu=" + grpVlu + "" + cdNm + "" + cdVlu + "" + cdCtt + ")"
    }
}
