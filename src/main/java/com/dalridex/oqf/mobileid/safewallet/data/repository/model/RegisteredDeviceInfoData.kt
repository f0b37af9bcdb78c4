/*
 * Carries a registered device's wallet id, nickname, default name, issued VcTypeData and connected
 * CaTypeData lists.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable but has no default, so kotlinx decoding still expects each key
 * present.
 */
@Serializable
data class RegisteredDeviceInfoData(
    val walletId: String?,
    val deviceNickName: String?,
    val deviceDefaultName: String?,
    val issuedVc: List<VcTypeData>?,
    val connectedCa: List<CaTypeData>?
)
