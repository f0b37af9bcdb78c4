/*
 * Holds a VP request message that kotlinx.serialization decodes from a remote response.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * With default Json settings, every key is required because no property has a default, and only
 * the five nullable ones may hold null.
 */
@Serializable
class VpRequestMessageDto (
    val type: String,
    val version: String,
    val command: String,
    val transactionCode: String,
    val mode: String,
    val profile: String?,
    val image: String?,
    val ci: Boolean?,
    val telNumber: Boolean?,
    val host: String?,
)
