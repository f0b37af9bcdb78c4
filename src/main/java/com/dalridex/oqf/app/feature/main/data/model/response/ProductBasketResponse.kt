/*
 * Decodes a response carrying a count and a list of untyped JSON objects.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Absent fields fall back to zero and an empty list.
 */
@Serializable
data class ProductBasketResponse(
    val cnslPrdNcnt: Int = 0,
    val cnslPrdList: List<JsonObject> = emptyList(),
)
