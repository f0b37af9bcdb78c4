/*
 * Holds one registered device's data: wallet id, names, and lists of issued VC and connected CA
 * types.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so default Json decoding needs every key present, though values may
 * be null.
 */
@Serializable
data class RegisteredDeviceInfoDto(
    val walletId: String?,
    val deviceNickName: String?,
    val deviceDefaultName: String?,
    val issuedVc: List<VcTypeDto>?,
    val connectedCa: List<CaTypeDto>?,
)
