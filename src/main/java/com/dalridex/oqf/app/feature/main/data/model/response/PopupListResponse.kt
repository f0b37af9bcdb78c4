/*
 * Response model whose single property decodes a JSON object of string keys to string values.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization matches the JSON key to the property name allSiteMgntCtt.
 */
@Serializable
data class PopupListResponse(
    val allSiteMgntCtt: Map<String, String>
)
