/*
 * Holds a kotlinx-serializable result with a required command and a nullable result code and
 * message.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class SaveAppAuthDelegateInfoResultData(
    val command: String,
    val resultCode: String?,
    val resultMessage: String?,
)
