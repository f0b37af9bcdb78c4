/*
 * Holds an assertion code with its attribute list, for kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Property names become the keys when serialized.
 */
@Serializable
data class Qualification(
    val assertionCode: String,
    val privacy: List<Attribute>
)
