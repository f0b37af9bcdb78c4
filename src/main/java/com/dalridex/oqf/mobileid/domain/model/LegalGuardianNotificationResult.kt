package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Result of a notification sent to a legal guardian.
 *
 * @property resultCode The result code of the request.
 * @property resultMessage A descriptive message accompanying the result code.
 */
@Serializable
data class LegalGuardianNotificationResult(
    val resultCode: String,
    val resultMessage: String,
)
