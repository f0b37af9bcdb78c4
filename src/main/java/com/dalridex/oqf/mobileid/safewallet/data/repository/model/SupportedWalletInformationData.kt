/*
 * Carries a device's wallet support status, firmware app API level, update flags and optional
 * firmware update details.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates a serializer covering all six properties, and only
 * fwAppUpdateInfo accepts null.
 */
@Serializable
data class SupportedWalletInformationData(
    val fwAppSupportApiLevel: Int,
    val isSupportedDevice: Boolean,
    val shouldUpdateDeviceBinary: Boolean,
    val shouldUpdateFwApp: Boolean,
    val isFwAppEnabled: Boolean,
    val fwAppUpdateInfo: SupportedWalletFwAppUpdateInfoData?,
)
