/*
 * Models a decoded response carrying a command, a result code and an optional message.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * Without defaults, every field, even nullable resultMessage, must be present when decoding.
 */
@Serializable
data class SaveAppAuthDelegateInfoDto(
    val command: String,
    val resultCode: String,
    val resultMessage: String?
)
