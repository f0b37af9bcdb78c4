/*
 * Serializable settings record with status fields, an error URL and a list of Project entries.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

/**
 * When absent, timestamp, clientId and gateServerUrl decode as null; every other field must be
 * present.
 */
@Serializable
data class Setting(
    val timestamp: Long? = null,
    val statusCode: Int,
    val status: String,
    val productType: String,
    val errorUrl: String,
    val clientId: String? = null,
    val gateServerUrl: String? = null,
    val data: List<Project>
)
