/*
 * Carries three nullable text fields, reason, suggestion and message, serializable with kotlinx
 * serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SystemNotInitializedStatusDto(
    val reason: String?,
    val suggestion: String?,
    val message: String?
)
