/*
 * Holds a device registration result: optional code, message and device info, plus a required
 * transaction id.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if transactionId is absent or null, since it is non-nullable with no default.
 */
@Serializable
data class DeviceRegistrationStatus(
    val resultCode: String?,
    val resultMessage: String?,
    val transactionId: String,
    val registeredDeviceInfo: RegisteredDeviceInfo? // Nested object, nullable
)
