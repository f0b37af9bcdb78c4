/*
 * Carries two time values as strings, decoded with kotlinx.serialization; both fields are
 * required, since neither has a default.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

@Serializable
data class CurrentTimeResponseDto(
    val receiverTime: String,
    val serverCurrentTime: String,
)
