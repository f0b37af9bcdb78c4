/*
 * Serializable holder pairing a result code string with its message text.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
class LegalGuardianNotificationResultData(
    val resultCode: String,
    val resultMessage: String
)
