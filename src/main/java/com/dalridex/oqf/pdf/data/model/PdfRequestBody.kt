/*
 * Carries a source file path, file name and type as a serializable request body.
 */
package com.dalridex.oqf.pdf.data.model

import kotlinx.serialization.Serializable

/**
 * Serialized field names match these property names unless a serializer configuration renames
 * them.
 */
@Serializable
data class PdfRequestBody(
    val srcFilePath: String,
    val srcFileNm: String,
    val type: String
)
