/*
 * Serializable record of a required assertion's id, optional name and type.
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

/**
 * Because name defaults to null, decoded input may omit it.
 */
@Serializable
data class RequiredAssertion(
    val id: String,
    val name: String? = null,
    val type: String
)
