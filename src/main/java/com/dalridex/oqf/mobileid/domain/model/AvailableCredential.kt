/*
 * Immutable record of two string ids, an Assertion and a string list; kotlinx serialization
 * requires Assertion to be serializable too.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AvailableCredential(
    val id: String,
    val parentId: String,
    val assertion: Assertion,
    val privacyList: List<String>
)
