/*
 * Serializable record pairing a command string with an optional result code and message.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SaveAppAuthDelegateInfoResult(
    val command: String,
    val resultCode: String?,
    val resultMessage: String?
)
