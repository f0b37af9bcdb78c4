/*
 * Carries serializable device support and update flags for the wallet, with optional update
 * details.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * isFwAppEnabled defaults to true when omitted; fwAppUpdateInfo may be null.
 */
@Serializable
data class SupportedWalletInformation(
    val fwAppSupportApiLevel: Int,
    val isSupportedDevice: Boolean,
    val shouldUpdateDeviceBinary: Boolean,
    val shouldUpdateFwApp: Boolean,
    val isFwAppEnabled: Boolean = true,
    val fwAppUpdateInfo: SupportedWalletFwAppUpdateInfo?
)
