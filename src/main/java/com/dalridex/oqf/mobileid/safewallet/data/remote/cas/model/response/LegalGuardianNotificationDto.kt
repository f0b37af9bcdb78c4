/*
 * Holds a remote reply's result code and message; either may be null.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * Generates the kotlinx.serialization encoder and decoder for this class.
 */
@Serializable
data class LegalGuardianNotificationDto(
    val resultCode: String?,
    val resultMessage: String?,
)
