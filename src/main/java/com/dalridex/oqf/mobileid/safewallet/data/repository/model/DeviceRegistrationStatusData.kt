/*
 * Serializable record pairing a required transaction id with a nullable result code, message and
 * registered device info.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRegistrationStatusData(
    val resultCode: String?,
    val resultMessage: String?,
    val transactionId: String,
    val registeredDeviceInfo: RegisteredDeviceInfoData?,
)
