/*
 * Carries one message's fields for kotlinx.serialization; the last five fields accept null.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.casp

import kotlinx.serialization.Serializable

/**
 * With default Json settings, each key must still appear, because the nullable fields have no
 * defaults.
 */
@Serializable
data class M200MessageData(
    val type: String,
    val version: String,
    val command: String,
    val transactionCode: String,
    val mode: String,
    val profile: String?,
    val image: String?,
    val ci: Boolean?,
    val telNumber: Boolean?,
    val host: String?
)
