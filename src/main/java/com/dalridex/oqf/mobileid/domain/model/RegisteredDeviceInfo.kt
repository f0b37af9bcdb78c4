/*
 * Serializable record of a registered device's wallet id, nickname, default name, and issued
 * VcType and connected CaType lists, all nullable.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisteredDeviceInfo(
    val walletId: String?,
    val deviceNickName: String?,
    val deviceDefaultName: String?,
    val issuedVc: List<VcType>?,
    val connectedCa: List<CaType>?,
)
