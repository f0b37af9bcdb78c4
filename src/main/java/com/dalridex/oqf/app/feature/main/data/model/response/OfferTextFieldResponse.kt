/*
 * Holds an offer's text and a list of highlight strings for serialization.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * If highlightTexts is absent it decodes as an empty list, but text must be present.
 */
@Serializable
data class OfferTextFieldResponse(
    val highlightTexts: List<String> = emptyList(),
    val text: String
)
